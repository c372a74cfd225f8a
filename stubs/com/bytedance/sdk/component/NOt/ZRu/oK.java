// Stand-in for the Pangle SDK's bundled HTTP library: Response (named as written; uR = isSuccessful, Ht = body); inert.
package com.bytedance.sdk.component.NOt.ZRu;

public class oK {
    public boolean uR() {
        return false;
    }

    public yBV Ht() {
        return null;
    }

    public void close() {
    }
}
