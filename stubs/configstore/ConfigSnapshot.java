// Stand-in for Remote Config's internal ConfigContainer (written configstore.ConfigSnapshot), reached only by a
// library branch. Inert.
package configstore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ConfigSnapshot {
    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata,
            long templateVersion, JSONArray rolloutMetadata) throws JSONException {
    }
}
