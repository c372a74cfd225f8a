// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): events are written to logcat under the
// tag "FirebaseAnalytics", nothing is stored or sent. A name that breaks Firebase's event-name rules logs a warning.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.regex.Pattern;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final Pattern VALID_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        synchronized (FirebaseAnalytics.class) {
            if (instance == null) {
                instance = new FirebaseAnalytics();
            }
            return instance;
        }
    }

    public void logEvent(String name, Bundle params) {
        // Reserved event names and parameter limits go unchecked here, unlike the real SDK.
        if (name == null || !VALID_NAME.matcher(name).matches() || name.startsWith("firebase_")
                || name.startsWith("google_") || name.startsWith("ga_")) {
            // The real SDK drops an event with such a name; here it is still logged below.
            Log.w(TAG, "[stub] invalid event name (1-40 of [A-Za-z0-9_], starting with a letter, no firebase_/google_/ga_ prefix): " + name);
        }
        StringBuilder text = new StringBuilder("{");
        if (params != null) {
            for (String key : params.keySet()) {
                if (text.length() > 1) {
                    text.append(", ");
                }
                text.append(key).append('=').append(params.get(key));
            }
        }
        Log.d(TAG, "[stub] " + name + " " + text.append('}'));
    }
}
