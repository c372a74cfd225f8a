// Stand-in for the Facebook SDK: Utility.runOnNonUiThread (K), Utility.buildUri (a), ServerProtocol.getDialogAuthority (p), named as written.
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

public class I_2 {
    public static void K(Runnable runnable) {
        new Thread(runnable).start();
    }

    public static Uri a(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                builder.appendQueryParameter(key, String.valueOf(parameters.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * Fixed here; the real SDK derives it from its configured domain.
     */
    public static String p() {
        return "m.facebook.com";
    }
}
