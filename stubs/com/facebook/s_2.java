// Stand-in for the Facebook SDK: FacebookSdk, named as written (a = INSTANCE / getApplicationContext, d = getGraphApiVersion, i = request-code offset); inert.
package com.facebook;

import android.content.Context;

public class s_2 {
    public static s_2 a;
    public static int i;

    public static Context a() {
        return null;
    }

    public static String d() {
        return null;
    }
}
