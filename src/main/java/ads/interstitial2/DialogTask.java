/*
 * Shows a warning dialog for a SimpleInterstitial, or tears it down again, on the main thread. The
 * dialog is kept in the owner's shared dialog field so that the later dismiss task can find it.
 * showAd posts one task with action 0 at once and one with action 1 after the second delay.
 */
package ads.interstitial2;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.SpamWarningDialog;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class DialogTask implements Runnable {

  public final int action;
  public final SimpleInterstitial owner;
  public final Activity activity;

  public DialogTask(SimpleInterstitial owner, Activity activity, int action) {
    this.action = action;
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void run() {
    Activity activity = this.activity;
    SimpleInterstitial simpleInterstitial = this.owner;
    // Action 0 shows the dialog; any other value dismisses it.
    switch (action) {
      case 0:
        Intrinsics.checkNotNullParameter(simpleInterstitial, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Overwrites owner.dialog, so the dismiss task acts on the newest dialog created for this
        // owner.
        simpleInterstitial.dialog = new SpamWarningDialog(activity, 0, (byte) 0);
        simpleInterstitial.dialog.show();
        return;
      default:
        Intrinsics.checkNotNullParameter(simpleInterstitial, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        try {
          if (simpleInterstitial.dialog != null && simpleInterstitial.dialog.getWindow() != null) {
            if (simpleInterstitial.dialog != null) {
              Window window = simpleInterstitial.dialog.getWindow();
              if (window != null) {
                View decorView = window.getDecorView();
                // Dismissing needs the decor view still attached and the activity alive; otherwise
                // the dismiss is skipped and only the reference is cleared.
                if (decorView != null
                    && decorView.isAttachedToWindow()
                    && !activity.isDestroyed()) {
                  if (simpleInterstitial.dialog != null
                      && simpleInterstitial.dialog.isShowing()) {
                    if (simpleInterstitial.dialog != null) {
                      simpleInterstitial.dialog.dismiss();
                    }
                  }
                }
              }
            }
          }
          // Runs whether or not dismiss ran, so a normal pass never leaves a stale dialog on the
          // owner; if dismiss throws, this line is skipped and the reference stays.
          simpleInterstitial.dialog = null;
          return;
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
          return;
        }
    }
  }
}
