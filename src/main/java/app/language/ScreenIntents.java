/*
 * Builds an explicit intent by class name; nothing checks that the class exists, so a wrong name
 * fails only when the intent is started.
 */
package app.language;

import android.content.Intent;

import utils.AppContextHolder;

/**
 * Explicit intents to the host app's screens by name, built from the application context.
 */
public final class ScreenIntents {
    private ScreenIntents() {
    }

    /** ("home", "HomeActivity") opens com.prisazo.spamblocker.phonecall.ui.id.HomeActivity. */
    public static Intent forScreen(String screen, String className) {
        // Only "home" is remapped, to folder id; any other screen value is used as the folder
        // name.
        String folder = "home".equals(screen) ? "id" : screen;
        Intent intent = new Intent();
        intent.setClassName(AppContextHolder.appContext, "com.prisazo.spamblocker.phonecall.ui." + folder + "." + className);
        return intent;
    }
}
