// Stand-in for the Google Pangle adapter's PangleConstants error factories (named as written).
package app.ads.errors;

import com.google.android.gms.ads.AdError;

public class AdErrors {
    public static AdError sdkError(int code, String message) {
        return new AdError(code, message, "com.pangle.ads");
    }

    public static AdError adapterError(int code, String message) {
        return new AdError(code, message, "com.google.ads.mediation.pangle");
    }
}
