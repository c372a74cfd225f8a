/*
 * Receives the ads library's load result for one interstitial request and writes it into the
 * shared InterModel. Both outcomes log to logcat and to AdEventLogger before any follow-up, so the
 * load event is recorded ahead of a show or a failure hand-off.
 */
package app.interstitial;

import android.app.Activity;
import android.util.Log;

import app.oblevia.MultiTypeHolder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

import state.LoadState;
import util.AdEventLogger;

/**
 * Result of one InterManager.loadAd request. The model holds the ad and is NOT_LOADING again either way. In
 * load_and_show mode a loaded ad is shown at once, and a failed load is passed to the holder so its screen goes on.
 */
public final class InterLoadCallback extends InterstitialAdLoadCallback {
    public final InterModel model;
    public final String adUnitId;
    public final Activity activity;
    public final String analyticsKey;
    public final String screenName;
    public final String key;
    public final MultiTypeHolder holder;

    public InterLoadCallback(InterModel model, String adUnitId, Activity activity, String analyticsKey, String screenName, String key, MultiTypeHolder holder) {
        this.model = model;
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.analyticsKey = analyticsKey;
        this.screenName = screenName;
        this.key = key;
        this.holder = holder;
    }

    /**
     * Lowercases with Locale.ROOT, so a mode such as LOAD_AND_SHOW matches on any device locale; a
     * null adMode throws NullPointerException.
     */
    private boolean isLoadAndShow() {
        return this.model.adMode.toLowerCase(Locale.ROOT).equals("load_and_show");
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.model.interstitialAd = interstitialAd;
        // Set before showAd runs, so the model is already idle with its ad in place when the show
        // starts.
        this.model.loadState = LoadState.NOT_LOADING;
        Log.d("InterManagerTag", this.adUnitId + " loaded.");
        AdEventLogger.logEvent(this.activity, this.analyticsKey, this.screenName, "onLoaded");
        if (isLoadAndShow()) {
            InterManager.showAd(this.activity, this.key, this.holder);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the ad on failure means a later show of this model finds no ad.
        this.model.interstitialAd = null;
        this.model.loadState = LoadState.NOT_LOADING;
        Log.d("InterManagerTag", this.adUnitId + " failed to load: " + loadAdError.getMessage());
        // The event name carries the numeric error code; for example, code 3 gives onLdFail3.
        AdEventLogger.logEvent(this.activity, this.analyticsKey, this.screenName, "onLdFail" + loadAdError.getCode());
        // Outside load_and_show mode, or when there is no holder, a failure is only logged.
        if (isLoadAndShow() && this.holder != null) {
            this.holder.onAdLoadFailed(loadAdError);
        }
    }
}
