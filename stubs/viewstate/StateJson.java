// Stand-in for another SDK's copy of IAB Open Measurement (OMID, bundled inside the ad SDKs)'s view-state JSON helper (written viewstate.StateJson): {"x","y","width","height"}.
package viewstate;

import org.json.JSONObject;

import tracking.ViewBounds;

public class StateJson {
    public static JSONObject create(int x, int y, int width, int height) {
        return ViewBounds.toJson(x, y, width, height);
    }
}
