// Stand-in for Firebase Crashlytics's SettingsJsonTransform (written appsettings.SettingsParser).
package appsettings;

import org.json.JSONException;
import org.json.JSONObject;

import time.Clock;

public interface SettingsParser {
    AppSettings parse(Clock clock, JSONObject json) throws JSONException;
}
