// Stand-in for Facebook Audience Network (com.facebook.ads.AdSettings): settings are only logged.
package com.facebook.ads;

import android.util.Log;

public class AdSettings {
    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE,
        INTEGRATION_ERROR_CALLBACK_MODE
    }

    /**
     * Only logs; the real SDK then serves test ads.
     */
    public static void setTestMode(boolean testMode) {
        Log.d("FBAudienceNetwork", "[stub] setTestMode " + testMode);
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        Log.d("FBAudienceNetwork", "[stub] setIntegrationErrorMode " + mode);
    }
}
