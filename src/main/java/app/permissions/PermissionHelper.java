/*
 * Shows a dialog with the given title and message that explains a missing permission. Its positive
 * button sends the user to this app's system settings page, and its negative button only closes
 * the dialog.
 */
package app.permissions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.prisazo.spamblocker.phonecall.R;

/**
 * Explains a permission the user has not granted and offers the app's settings page, where it can
 * be granted.
 */
public final class PermissionHelper {
    public final FragmentActivity activity;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public void showRationale(String title, String message) {
        // The dialog and the settings launch both go through the held activity, so call this only
        // while that activity is alive. Uri.fromParts builds the "package:<name>" form that
        // ACTION_APPLICATION_DETAILS_SETTINGS needs to open the page of this one app.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.open_settings, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
