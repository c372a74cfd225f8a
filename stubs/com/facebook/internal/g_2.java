// Stand-in for the Facebook SDK: Validate.sdkInitialized (k), named as written; inert.
package com.facebook.internal;

public class g_2 {
    public static void k() {
    }
}
