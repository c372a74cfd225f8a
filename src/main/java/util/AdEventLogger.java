package util;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events of the ad flows. The parts of a name are joined with "_"; only [A-Za-z0-9_] is kept and the name
 * is cut to Firebase's 40-character limit. A null context (a view not inflated yet) logs to logcat only.
 */
public final class AdEventLogger {
    private static final int MAX_NAME_LENGTH = 40;

    private AdEventLogger() {
    }

    public static void logEvent(Context context, String key, String function, String step) {
        // For example, key "inter_home", function "show" and step "onPaid" give
        // "inter_home_show_onPaid".
        logEvent(context, key + "_" + function + "_" + step);
    }

    public static void logEvent(Context context, String eventName) {
        // A null name becomes "null" through String.valueOf, and characters such as "-" or spaces
        // are dropped, so "ad-native home" turns into "adnativehome".
        String name = String.valueOf(eventName).replaceAll("[^A-Za-z0-9_]", "");
        // The cut keeps the first 40 characters, so a long name loses its trailing step part
        // first.
        if (name.length() > MAX_NAME_LENGTH) {
            name = name.substring(0, MAX_NAME_LENGTH);
        }
        Log.v("AdEventLogger", name);
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent(name, null);
        }
    }
}
