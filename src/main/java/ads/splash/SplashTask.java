/*
 * Runs the delayed and UI-thread steps of a SplashAdManager show. The two show steps take
 * whichever ad is in the manager's field when they run, so an ad cleared in the meantime is
 * skipped, and both schedule the dialog's dismissal afterwards. The dismiss step closes the dialog
 * only while it is still attached and showing, and then clears the manager's field.
 */
package ads.splash;

import util.AdEventLogger;

import app.dialog.SpamWarningDialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// kind: 0 shows the interstitial, 1 shows the app open ad, 2 dismisses the loading dialog, otherwise shows it
public final class SplashTask implements Runnable {
    public final int kind;
    public final SplashAdManager manager;

    public SplashTask(SplashAdManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SplashAdManager manager = this.manager;
                AdEventLogger.logEvent(manager.activity, "adSpl", "MngShIn", "CallShDo");
                InterstitialAd currentInterstitial = manager.interstitialAd;
                if (currentInterstitial != null) {
                    currentInterstitial.show(manager.activity);
                }
                // This runs even when the ad was already cleared, so the dialog comes down in
                // either case.
                manager.dismissLoadingDialog();
                return;
            case 1:
                SplashAdManager manager_ch = this.manager;
                AdEventLogger.logEvent(manager_ch.activity, "adSpl", "MngShOp", "CallSh");
                AppOpenAd current = manager_ch.appOpenAd;
                if (current != null) {
                    current.show(manager_ch.activity);
                }
                manager_ch.dismissLoadingDialog();
                return;
            case 2:
                SplashAdManager manager_ct = this.manager;
                try {
                    Dialog dialog = manager_ct.loadingDialog;
                    if (dialog != null && dialog.getWindow() != null) {
                        Dialog winHolder = manager_ct.loadingDialog;
                        if (winHolder != null) {
                            Window window = winHolder.getWindow();
                            if (window != null) {
                                View decor = window.getDecorView();
                                // Dismissing a dialog whose window is no longer attached can throw
                                // IllegalArgumentException; these checks skip the dismissal in
                                // that case and when the activity is destroyed, and the catch
                                // below covers whatever remains.
                                if (decor != null && decor.isAttachedToWindow() && !manager_ct.activity.isDestroyed()) {
                                    Dialog showing = manager_ct.loadingDialog;
                                    if (showing != null && showing.isShowing()) {
                                        Dialog toDismiss = manager_ct.loadingDialog;
                                        if (toDismiss != null) {
                                            toDismiss.dismiss();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Cleared whether or not a dismissal happened, which lets onStateChanged treat
                    // the show as finished.
                    manager_ct.loadingDialog = null;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                return;
            default:
                SplashAdManager manager_cx = this.manager;
                // The dialog is stored before show, so the manager's field is already set once the
                // dialog is up.
                manager_cx.loadingDialog = new SpamWarningDialog(manager_cx.activity, 0, (byte) 0);
                manager_cx.loadingDialog.show();
                return;
        }
    }
}
