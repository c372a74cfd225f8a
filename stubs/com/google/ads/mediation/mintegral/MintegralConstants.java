// Stand-in for the Google Mintegral mediation adapter (MintegralConstants).
package com.google.ads.mediation.mintegral;

import com.google.android.gms.ads.AdError;

public class MintegralConstants {
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.mintegral";

    public static AdError createAdapterError(int code, String message) {
        return new AdError(code, message, ERROR_DOMAIN);
    }
}
