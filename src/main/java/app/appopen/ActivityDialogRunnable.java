/*
 * Runs one of five UI tasks for an activity, chosen by taskId. One task shows the cached app-open
 * ad. The others create or dismiss a loading dialog that is kept in a static field of
 * InterstitialManager or InterManager. The create and dismiss tasks for each manager share that
 * static field, so a dismiss acts only on the dialog stored by the latest create for the same
 * manager.
 */
package app.appopen;

import app.dialog.SpamWarningDialog;

import app.interstitial.InterManager;

import ads.interstitial.InterstitialManager;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * taskId 0 shows the ad. Ids 1 and 2 create and dismiss InterstitialManager's dialog. Id 3
 * dismisses InterManager's dialog, and every other id creates it.
 */
public final class ActivityDialogRunnable implements Runnable {
    public final int taskId;
    public final Activity activity;

    public ActivityDialogRunnable(Activity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Nothing happens for an activity that is finishing or destroyed, so the showing
                // flag below stays untouched.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The flag is set before the null check, so it becomes true even when no ad is
                // cached and nothing is shown.
                AppOpenManager.isShowingAd = true;
                AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
                if (appOpenAd != null) {
                    appOpenAd.show(activity);
                    return;
                }
                return;
            }
            case 1: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                (InterstitialManager.loadingDialog = new SpamWarningDialog(activity, 0, (byte) 0)).show();
                return;
            }
            case 2: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                try {
                    Dialog dialog = InterstitialManager.loadingDialog;
                    Window window = dialog != null ? dialog.getWindow() : null;
                    View decorView;
                    // Dismissal needs three things: the dialog's decor view is still attached to a
                    // window, the activity is not destroyed, and the dialog is showing. A null
                    // field or a null window leaves attached false.
                    boolean attached = window != null && (dialog = InterstitialManager.loadingDialog) != null && (window = dialog.getWindow()) != null && (decorView = window.getDecorView()) != null && decorView.isAttachedToWindow();
                    Dialog current = InterstitialManager.loadingDialog;
                    boolean showing = current != null ? current.isShowing() : false;
                    if (attached && !activity.isDestroyed() && showing) {
                        Dialog toDismiss = InterstitialManager.loadingDialog;
                        if (toDismiss != null) {
                            toDismiss.dismiss();
                        }
                    }
                    // The field is cleared whether or not a dismiss happened. If dismiss throws,
                    // the catch below skips this line and the field still holds the dialog.
                    InterstitialManager.loadingDialog = null;
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 3: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                try {
                    Dialog dialog = InterManager.loadingDialog;
                    Window window = dialog != null ? dialog.getWindow() : null;
                    View decorView;
                    // Same attach, alive and showing checks as task 2, applied to
                    // InterManager.loadingDialog.
                    boolean attached = window != null && (dialog = InterManager.loadingDialog) != null && (window = dialog.getWindow()) != null && (decorView = window.getDecorView()) != null && decorView.isAttachedToWindow();
                    Dialog current = InterManager.loadingDialog;
                    boolean showing = current != null ? current.isShowing() : false;
                    if (attached && !activity.isDestroyed() && showing) {
                        Dialog toDismiss = InterManager.loadingDialog;
                        if (toDismiss != null) {
                            toDismiss.dismiss();
                        }
                    }
                    InterManager.loadingDialog = null;
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // This branch runs for taskId 4 and for any other value not matched above, negative
            // ones included.
            default: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                (InterManager.loadingDialog = new SpamWarningDialog(activity, 0, (byte) 0)).show();
                return;
            }
        }
    }
}
