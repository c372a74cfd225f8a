// Stand-in for Firestore's util.Assert (which R8 placed in a Facebook package; written com.facebook.appevents.n_2): N = hardAssert, K = fail.
package com.facebook.appevents;

public class n_2 {
    public static void N(boolean condition, String format, Object... args) {
        if (!condition) {
            throw K(format, args);
        }
    }

    public static AssertionError K(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
