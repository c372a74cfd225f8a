/*
 * Dismiss callback shared by two dialog owners. The int given at construction picks how the Object
 * target is cast and handled: 0 treats it as the settings screen, and any other value passes it to
 * f_2.b along with the dismissed dialog.
 */
package app.settings.ui;


import android.content.DialogInterface;
import android.view.View;
import android.content.Context;

import com.prisazo.spamblocker.phonecall.ui.setting.SettingActivity;
import com.vungle.ads.internal.presenter.f_2;

public final class SettingDismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final Object target;

    public SettingDismissListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                SettingActivity activity = (SettingActivity) target;
                // Clears the flag that the settings rate option checks, so the rate dialog can
                // open again once this one has closed.
                activity.isDialogShowing = false;
                // Hide the rate entry once the user has rated
                if (activity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false)) {
                    activity.getBinding().layoutRate.setVisibility(View.GONE);
                }
                return;
            default:
                f_2.b((f_2) target, dialogInterface);
                return;
        }
    }
}
