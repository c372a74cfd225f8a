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
        SplashAdManager m = this.manager;
        AdEventLogger.logEvent(m.activity, "adSpl", "MngLdOp", "onAdLdFail" + loadAdError.getCode());
        ((SplashActivity) m.callbackHolder.target).openNextScreen();
        Log.d("SplashManagerTag", "Quảng cáo " + m.appOpenAdName + " tải thất bại!");
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        SplashAdManager m = this.manager;
        AdEventLogger.logEvent(m.activity, "adSpl", "MngLdOp", "onAdLdOK");
        // Stored first because both the listener setup and showAppOpenAd read the field, and
        // showAppOpenAd returns early when it is null.
        m.appOpenAd = appOpenAd;
        Log.d("SplashManagerTag", "Quảng cáo " + m.appOpenAdName + " tải thành công!");
        AdEventLogger.logEvent(m.activity, "adSpl", "MngLdOp", "CallShOpFrLd");

        AppOpenAd appOpenAd2 = m.appOpenAd;
        if (appOpenAd2 != null) {
            appOpenAd2.setOnPaidEventListener(new PaidEventListener(m, 0));
        }
        // Shows at once. showAppOpenAd itself checks network, resume and background state, and may
        // return without showing.
        m.showAppOpenAd();
    }
}
