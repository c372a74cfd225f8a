/*
 * Receives the result of an app open ad load for a SplashAdManager. A failure logs its error code
 * and sends the splash activity straight to its next screen. A success stores the ad on the
 * manager, attaches a revenue listener and asks the manager to show it.
 */
package ads.splash;

import util.AdEventLogger;

import android.util.Log;

import com.obvero.ui.splash.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashAdManager manager;

    public AppOpenLoadCallback(SplashAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        SplashAdManager manager = this.manager;
        AdEventLogger.logEvent(manager.activity, "adSpl", "MngLdOp", "onAdLdFail" + loadAdError.getCode());
        ((SplashActivity) manager.callbackHolder.target).openNextScreen();
        Log.d("SplashManagerTag", "Quảng cáo " + manager.appOpenAdName + " tải thất bại!");
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        SplashAdManager manager = this.manager;
        AdEventLogger.logEvent(manager.activity, "adSpl", "MngLdOp", "onAdLdOK");
        manager.appOpenAd = appOpenAd;
        Log.d("SplashManagerTag", "Quảng cáo " + manager.appOpenAdName + " tải thành công!");
        AdEventLogger.logEvent(manager.activity, "adSpl", "MngLdOp", "CallShOpFrLd");

        AppOpenAd storedAd = manager.appOpenAd;
        if (storedAd != null) {
            storedAd.setOnPaidEventListener(new PaidEventListener(manager, 0));
        }
        // showAppOpenAd runs its own network and foreground checks; if one fails, the ad stays in
        // appOpenAd and is shown on the next ON_RESUME.
        manager.showAppOpenAd();
    }
}
