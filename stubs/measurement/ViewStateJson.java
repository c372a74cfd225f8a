// Stand-in for another SDK's copy of IAB Open Measurement (OMID, bundled inside the ad SDKs)'s view-state JSON helper (written measurement.ViewStateJson): {"x","y","width","height"}.
package measurement;

import org.json.JSONObject;

import tracking.ViewBounds;

public class ViewStateJson {
    public static JSONObject create(int x, int y, int width, int height) {
        return ViewBounds.toJson(x, y, width, height);
    }
}
