package debug;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads one Remote Config key as a JSON model. An empty value or one that does not parse gives null.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static <T> T readConfig(Context context, Class<T> type, String key) {
        String json = FirebaseRemoteConfig.getInstance().getString(key);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    // readConfig under the name AdApplicationBase calls it by.
    public static <T> T getConfig(Context context, Class<T> type, String key) {
        return readConfig(context, type, key);
    }

    /** Same as readConfig, under the name the intro screen calls. */
    public static <T> T load(Context context, Class<T> type, String key) {
        return readConfig(context, type, key);
    }
}
