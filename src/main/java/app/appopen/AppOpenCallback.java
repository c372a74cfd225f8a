/*
 * Reacts to the full-screen lifecycle of an app-open ad shown over an activity that has a dialog
 * open. Dismissal and show failure both clear the static ad and the showing flag in
 * AppOpenManager. They reload through AppOpenManager.loadAd when showOnResume is set, and they
 * dismiss the dialog while the activity is alive. Impressions and show failures are reported to
 * AdEventLogger under the ad unit id and tag. One second after the ad appears, a CompositeRunnable
 * in mode 0 is posted to the main thread.
 */
package app.appopen;

import util.AdEventLogger;

import app.dialog.SpamWarningDialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenCallback extends FullScreenContentCallback {
   public final Activity activity;
   public final String adUnitId;
   public final String tag;
   public final SpamWarningDialog dialog;

   public AppOpenCallback(Activity activity, String adUnitId, String tag, SpamWarningDialog dialog) {
      super();
      this.activity = activity;
      this.adUnitId = adUnitId;
      this.tag = tag;
      this.dialog = dialog;
   }

   @Override
   public final void onAdClicked() {
      super.onAdClicked();
      Log.d("b9ads_AppOpenResumeManagerTag", "onAdClicked.");
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      super.onAdDismissedFullScreenContent();
      // Clearing the ad before loadAd is needed, because loadAd refuses to load while appOpenAd is
      // non-null and under four hours old, so a leftover reference would block the reload.
      AppOpenManager.appOpenAd = null;
      AppOpenManager.isShowingAd = false;
      if (AppOpenManager.showOnResume) {
         AppOpenManager.loadAd(this.activity);
      }

      Log.d("b9ads_AppOpenResumeManagerTag", "onAdDismissedFullScreenContent.");
      if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
         this.dialog.dismiss();
      }
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(final AdError error) {
      super.onAdFailedToShowFullScreenContent(error);
      AppOpenManager.appOpenAd = null;
      AppOpenManager.isShowingAd = false;
      if (AppOpenManager.showOnResume) {
         AppOpenManager.loadAd(this.activity);
      }

      Log.d("b9ads_AppOpenResumeManagerTag", "onAdFailedToShowFullScreenContent: " + error.getCode());
      if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
         this.dialog.dismiss();
      }

      // The event name carries the error code, so code 3 is logged as onShFail3.
      AdEventLogger.logEvent(this.activity, this.adUnitId, this.tag, "onShFail" + error.getCode());
   }

   @Override
   public final void onAdImpression() {
      super.onAdImpression();
      Log.d("b9ads_AppOpenResumeManagerTag", "onAdImpression.");
      AdEventLogger.logEvent(this.activity, this.adUnitId, this.tag, "onIm");
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      super.onAdShowedFullScreenContent();
      Log.d("b9ads_AppOpenResumeManagerTag", "onAdShowedFullScreenContent.");
      Looper mainLooper = Looper.getMainLooper();
      new Handler(mainLooper).postDelayed(new CompositeRunnable(0, this.activity, this.dialog), 1000L);
   }
}
