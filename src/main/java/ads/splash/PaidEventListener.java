/*
 * Forwards paid events of the splash ads to the revenue reporter, together with the adapter
 * response info of the ad, and then logs an onPaid event. Kind 0 reads the manager's app open ad
 * and any other value reads its interstitial. The two load callbacks attach the listener just
 * after they store the ad.
 */
package ads.splash;

import util.AdEventLogger;

import revenue.AdRevenueReporter;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class PaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final SplashAdManager manager;

    public PaidEventListener(SplashAdManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 0:
                SplashAdManager manager = this.manager;
                Log.d("SplashManagerTag", "Quảng cáo tra revenue");
                AppOpenAd appOpenAd = manager.appOpenAd;
                ResponseInfo appOpenAdResponseInfo;
                AdapterResponseInfo loadedAdapterResponseInfo;
                // The ad is read from the manager's field when the event arrives, not from the ad
                // the listener was attached to. If that field is null or has no response info,
                // null is passed to the reporter along with the AdValue.
                if (appOpenAd == null || (appOpenAdResponseInfo = appOpenAd.getResponseInfo()) == null) {
                    loadedAdapterResponseInfo = null;
                } else {
                    loadedAdapterResponseInfo = appOpenAdResponseInfo.getLoadedAdapterResponseInfo();
                }
                AdRevenueReporter.report(loadedAdapterResponseInfo, adValue);
                AdEventLogger.logEvent(manager.activity, "adSpl", "MngLdOp", "onPaid");
                return;
            default:
                SplashAdManager manager_ch = this.manager;
                // Only this branch logs the value's precision type and currency code.
                Log.d("SplashManagerTag", "Quảng cáo được tải " + adValue.getPrecisionType() + "__ " + adValue.getCurrencyCode());
                InterstitialAd interstitialAd = manager_ch.interstitialAd;
                ResponseInfo interstitialAdResponseInfo;
                AdapterResponseInfo loadedAdapterResponseInfo_ch;
                if (interstitialAd == null || (interstitialAdResponseInfo = interstitialAd.getResponseInfo()) == null) {
                    loadedAdapterResponseInfo_ch = null;
                } else {
                    loadedAdapterResponseInfo_ch = interstitialAdResponseInfo.getLoadedAdapterResponseInfo();
                }
                AdRevenueReporter.report(loadedAdapterResponseInfo_ch, adValue);
                AdEventLogger.logEvent(manager_ch.activity, "adSpl", "MngLdIn", "onPaid");
                return;
        }
    }
}
