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

    /** The four-part logEvent, under the name AppOpenCallback logs the steps of an ad shown over an activity with. */
    public static void logActivityEvent(Context context, String key, String screen, String step) {
        logEvent(context, key, screen, step);
    }

    public static void logEvent(Context context, String key, String function, String step) {
        logEvent(context, key + "_" + function + "_" + step);
    }

    /** Same as the four-part logEvent, under the name the language start screen calls. */
    public static void logAdEventSkipUser(Context context, String key, String function, String step) {
        logEvent(context, key, function, step);
    }

    public static void logEvent(Context context, String eventName) {
        String name = String.valueOf(eventName).replaceAll("[^A-Za-z0-9_]", "");
        if (name.length() > MAX_NAME_LENGTH) {
            name = name.substring(0, MAX_NAME_LENGTH);
        }
        Log.v("AdEventLogger", name);
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent(name, null);
        }
    }

    public static void logSimpleEvent(Context context, String eventName) {
        logEvent(context, eventName);
    }

    public static void logSimple(Context context, String eventName) {
        logEvent(context, eventName);
    }

    // The same two loggers under the names some callers use: log (ads/splash, AdApplicationBase), logAdStep, logStep,
    // logLifecycle and logConsent (SplashActivity).
    public static void log(Context context, String key, String function, String step) {
        logEvent(context, key, function, step);
    }

    public static void logAdStep(Context context, String key, String function, String step) {
        logEvent(context, key, function, step);
    }

    public static void log(Context context, String eventName) {
        logEvent(context, eventName);
    }

    public static void logStep(Context context, String eventName) {
        logEvent(context, eventName);
    }

    public static void logLifecycle(Context context, String eventName) {
        logEvent(context, eventName);
    }

    public static void logConsent(Context context, String eventName) {
        logEvent(context, eventName);
    }
}
