// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s view-bounds JSON helper (written tracking.ViewBounds): {"x","y","width","height"}.
package tracking;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewBounds {
    public static JSONObject toJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            Log.e("OMIDLIB", "[stub] Error with creating viewStateObject", e);
        }
        return json;
    }
}
