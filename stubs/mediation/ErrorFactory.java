// Stand-in for the Google Pangle adapter's PangleConstants.createSdkError (named as written).
package mediation;

import com.google.android.gms.ads.AdError;

public class ErrorFactory {
    public static AdError createError(int code, String message) {
        return new AdError(code, message, "com.pangle.ads");
    }
}
