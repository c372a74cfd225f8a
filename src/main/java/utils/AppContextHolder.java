package utils;

import android.content.Context;

/**
 * Holds the application context, set once at start, for code that has no Context at hand.
 */
public final class AppContextHolder {
    /**
     * Null until start-up code assigns it; callers that read it earlier get null.
     */
    public static Context appContext;

    private AppContextHolder() {
    }
}
