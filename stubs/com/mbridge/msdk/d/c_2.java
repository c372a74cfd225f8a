// Stand-in for Firestore's Value.ValueTypeCase name function (which R8 placed in a Mintegral package; written com.mbridge.msdk.d.c_2), reached only by a library branch. Inert.
package com.mbridge.msdk.d;

public class c_2 {
    public static String t(int valueTypeCase) {
        return null;
    }
}
