// Stand-in for Firebase Crashlytics's DefaultSettingsJsonTransform (written fallbacksettings.FallbackParser). Inert.
package fallbacksettings;

import appsettings.AppSettings;
import appsettings.SettingsParser;

import org.json.JSONObject;

import time.Clock;

public class FallbackParser implements SettingsParser {
    public FallbackParser(int kind) {
    }

    @Override
    public AppSettings parse(Clock clock, JSONObject json) {
        // Returns null, whereas Crashlytics's transform builds settings from the JSON.
        return null;
    }
}
