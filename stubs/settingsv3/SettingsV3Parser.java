// Stand-in for Firebase Crashlytics's SettingsV3JsonTransform (written settingsv3.SettingsV3Parser). Inert.
package settingsv3;

import appsettings.AppSettings;
import appsettings.SettingsParser;

import org.json.JSONObject;

import time.Clock;

public class SettingsV3Parser implements SettingsParser {
    public SettingsV3Parser(int kind) {
    }

    @Override
    public AppSettings parse(Clock clock, JSONObject json) {
        // Null in this stub; Crashlytics builds settings from the JSON.
        return null;
    }
}
