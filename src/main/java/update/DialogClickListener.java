/*
 * Handles the update dialog's buttons, and its static openStore is also used by the update bottom
 * sheet. Every click dismisses the dialog; kind 0 opens the store page first.
 */
package update;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;

/**
 * Buttons of Home's update dialog: kind 0 opens the app's store page, kind 1 (later) only closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeActivity activity;
    public final int kind;

    public DialogClickListener(AlertDialog dialog, HomeActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            openStore(this.activity);
        }
        this.dialog.dismiss();
    }

    /**
     * Opens the store page of this app, on the web when no store app handles market links.
     */
    public static void openStore(Context context) {
        // The link uses the running app's own package name, so it always matches the installed
        // app.
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
