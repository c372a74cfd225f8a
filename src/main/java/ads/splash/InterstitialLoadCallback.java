/*
 * Receives the result of an interstitial load for a SplashAdManager. A failure clears the ad
 * field, logs the error code and sends the splash activity to its next screen. A success stores
 * the ad and, unless the screen is paused or stopped, attaches a revenue listener and shows the ad
 * at once. Otherwise the ad waits in its field until the manager handles ON_RESUME.
 */
package ads.splash;

import util.AdEventLogger;

import util.NetworkChecker;

import android.util.Log;

import com.obvero.ui.splash.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SplashAdManager manager;

    public InterstitialLoadCallback(SplashAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        SplashAdManager manager = this.manager;
        AdEventLogger.logEvent(manager.activity, "adSpl", "MngLdIn", "onAdLdFail" + loadAdError.getCode());
        manager.interstitialAd = null;
        ((SplashActivity) manager.callbackHolder.target).openNextScreen();
        Log.d("SplashManagerTag", "Quảng cáo " + manager.interstitialAdName + " tải thất bại!");
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        SplashAdManager manager = this.manager;
        AdEventLogger.logEvent(manager.activity, "adSpl", "MngLdIn", "onAdLdOK");
        manager.interstitialAd = interstitialAd;
        Log.d("SplashManagerTag", "Quảng cáo " + manager.interstitialAdName + " tải thành công!");
        // Returning here leaves the stored ad for onStateChanged, which shows it when the screen
        // resumes; ON_START has cleared runningInBackground by then.
        if (!manager.resumed) {
            AdEventLogger.logEvent(manager.activity, "adSpl", "MngLdIn", "onAdLdOKNotPaRs");
            return;
        }
        if (manager.runningInBackground) {
            AdEventLogger.logEvent(manager.activity, "adSpl", "MngLdIn", "onAdLdOKRunOnBg");
            return;
        }
        // A missing connection is only logged, and the show still goes ahead.
        if (!NetworkChecker.isConnected(manager.activity)) {
            AdEventLogger.logEvent(manager.activity, "adSpl", "MngLdIn", "onAdLdOKNoNet");
        }

        AdEventLogger.logEvent(manager.activity, "adSpl", "MngLdIn", "CallShInFrLd");
        InterstitialAd current = manager.interstitialAd;
        if (current != null) {
            // Kind 1 makes the listener read the interstitial field when revenue is reported.
            current.setOnPaidEventListener(new PaidEventListener(manager, 1));
        }
        manager.showInterstitialAd();
    }
}
