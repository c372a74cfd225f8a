package prefs;

import android.content.SharedPreferences;

/**
 * The app's default shared preferences, opened at start.
 */
public final class AppPreferences {
    /**
     * Null until start-up code assigns it; every reader shares this one instance.
     */
    public static SharedPreferences preferences;

    private AppPreferences() {
    }
}
