package app.rate;

import android.app.Activity;

/**
 * Links the rate dialog to the settings screen that shows it: the click handlers read the screen
 * from activity and dismiss dialog. kind is the tag its caller passes (20).
 */
public final class RateListener {
    public final Object activity;
    public final Object dialog;

    public RateListener(int kind, Activity activity, RateDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
