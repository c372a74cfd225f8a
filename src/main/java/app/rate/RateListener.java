package app.rate;

import com.prisazo.spamblocker.phonecall.ui.setting.SettingActivity;

/**
 * Links a rate dialog to the settings screen that opened it; RateDialogClickListener reads both.
 * Kind 20 is the only kind.
 */
public final class RateListener {
    public final SettingActivity activity;
    public final RateDialog dialog;

    public RateListener(int kind, SettingActivity activity, RateDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
