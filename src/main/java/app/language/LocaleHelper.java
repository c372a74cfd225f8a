/*
 * Persists a language code, then pushes it into the process default locale and into the given
 * context's resource configuration. saveLanguage writes the code and applies it at once.
 */
package app.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Stores the chosen language in the "data" preferences (KEY_LANGUAGE) and applies it to a context's
 * resources. An empty code keeps the system language.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static void saveLanguage(Context context, String code) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", code).apply();
        // apply writes to disk later, but the in-memory preferences already hold the new code, so
        // the read in applySavedLocale sees it.
        applySavedLocale(context);
    }

    public static void applySavedLocale(Context context) {
        String code = context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "");
        // Saving an empty code therefore leaves the current default locale and configuration as
        // they are, instead of resetting them.
        if (code == null || code.isEmpty()) {
            return;
        }
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
