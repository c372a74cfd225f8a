// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s UI-mode holder (written measurement.DeviceModes). Inert.
package measurement;

import android.app.UiModeManager;

public class DeviceModes {
    public static UiModeManager uiModeManager;
}
