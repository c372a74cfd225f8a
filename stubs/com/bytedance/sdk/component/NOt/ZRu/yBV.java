// Stand-in for the Pangle SDK's bundled HTTP library: ResponseBody (named as written; ZRu = contentLength, mZ = byteStream); inert.
package com.bytedance.sdk.component.NOt.ZRu;

import java.io.InputStream;

public class yBV {
    public long ZRu() {
        return 0L;
    }

    public InputStream mZ() {
        return null;
    }

    public void close() {
    }
}
