/*
 * Reads one string from Firebase Remote Config and turns it into an object of the requested class
 * with Gson. It returns null when the value is null, empty or not valid JSON, so every caller must
 * handle null.
 */
package debug;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads one Remote Config key as a JSON model. An empty value or one that does not parse gives null.
 */
public final class RemoteConfigReader {
    private RemoteConfigReader() {
    }

    /**
     * Builds a new Gson on each call. Gson's JsonSyntaxException is a subclass of
     * JsonParseException, so malformed text also lands in the catch and returns null.
     */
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
}
