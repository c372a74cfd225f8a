/*
 * Receives the outcome of an app-open ad load and writes it into AppOpenManager's static state:
 * the ad, its load time and the load state. Both outcomes reset the load state to NOT_LOADING.
 * Each outcome is also logged through AdEventLogger under the ad unit and placement given to the
 * constructor. A loaded ad additionally gets a paid-event listener built from the same three
 * values.
 */
package app.appopen;

import util.AdEventLogger;

import revenue.AdPaidEventListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Context context;
    public final String adUnitId;
    public final String placement;

    public AppOpenLoadCallback(Context context, String adUnitId, String placement) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
        AppOpenManager.loadState = state.LoadState.NOT_LOADING;
        Log.d("b9ads_AppOpenResumeManagerTag", "onAdFailedToLoad: " + loadAdError.getMessage());
        StringBuilder append = new StringBuilder().append("onLdFail");
        // The event name is the prefix with the numeric error code appended; for example, code 3
        // gives onLdFail3.
        AdEventLogger.logEvent(this.context, this.adUnitId, this.placement, append.append(loadAdError.getCode()).toString());
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppOpenManager.appOpenAd = ad;
        AppOpenManager.loadState = state.LoadState.NOT_LOADING;
        // Stored as milliseconds since the epoch, taken at the moment this callback runs.
        AppOpenManager.loadTime = new Date().getTime();
        Log.d("b9ads_AppOpenResumeManagerTag", "onAdLoaded.");
        AdEventLogger.logEvent(this.context, this.adUnitId, this.placement, "OnLoaded");
        AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
        if (appOpenAd != null) {
            // The listener is attached to the ad just stored in the static field, so it reports
            // under this callback's context, ad unit and placement.
            appOpenAd.setOnPaidEventListener(new AdPaidEventListener(this.context, this.adUnitId, this.placement));
        }
    }
}
