// Stand-in for the Pangle SDK's bundled HTTP library: Callback (named as written).
package com.bytedance.sdk.component.NOt.ZRu;

import java.io.IOException;

public interface mZ {
    void ZRu(NOt_2 call, IOException e);

    void ZRu(NOt_2 call, oK response);
}
