// Stand-in for the Adjust SDK v5 (com.adjust.sdk.Adjust): start, enable and ad revenue are logged; nothing is sent.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static boolean enabled;

    /**
     * Only logs here, while the Adjust SDK starts tracking and sends events.
     */
    public static void initSdk(AdjustConfig config) {
        Log.d("Adjust", "[stub] initSdk token=" + config.appToken + " environment=" + config.environment + " defaultTracker=" + config.defaultTracker);
    }

    public static void enable() {
        enabled = true;
    }

    public static void trackAdRevenue(AdjustAdRevenue revenue) {
        Log.d("Adjust", "[stub] trackAdRevenue source=" + revenue.source + " revenue=" + revenue.revenue + " " + revenue.currency + " network=" + revenue.adRevenueNetwork + (enabled ? "" : " (not enabled)"));
    }
}
