/*
 * Handles the result of one InterstitialAd.load started by SimpleInterstitial.loadAd. Both
 * outcomes reset the owner's loadState to NOT_LOADING, which releases the LOADING guard in loadAd
 * so that a new load can start. On success the ad is stored on the owner, given a paid-event
 * listener and reported to the listener, and showAd follows straight away when the load asked for
 * showImmediately. Failure clears the stored ad and logs the error code to analytics.
 */
package ads.interstitial2;

import util.AdEventLogger;

import revenue.PaidEventCallback;

import kotlin.jvm.internal.Intrinsics;

import state.LoadState;

import callbacks.LoadCallback;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterLoadCallback extends InterstitialAdLoadCallback {

  public final SimpleInterstitial owner;
  public final Context context;
  public final String eventTag;
  /**
   * Copied from loadAd's argument; decides whether onAdLoaded calls showAd itself.
   */
  public final boolean showImmediately;

  public InterLoadCallback(SimpleInterstitial owner, Context context, String eventTag, boolean showImmediately) {
    this.owner = owner;
    this.context = context;
    this.eventTag = eventTag;
    this.showImmediately = showImmediately;
  }

  @Override // com.google.android.gms.ads.AdLoadCallback
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
    SimpleInterstitial simpleInterstitial = this.owner;
    // Drops any earlier ad, so a later showAd takes its ad-null path instead of showing a stale
    // one.
    simpleInterstitial.ad = null;
    simpleInterstitial.loadState = LoadState.NOT_LOADING;
    Log.d("b9ads_SimpleInterClass", "callback onAdFailedToLoad, Quảng cáo " + simpleInterstitial.adId + " tải thất bại!");
    LoadCallback loadCallback = simpleInterstitial.listener;
    if (loadCallback != null) {
      loadCallback.onLoadFailed(loadAdError);
    }
    AdEventLogger.logEvent(this.context, simpleInterstitial.analyticsName, this.eventTag, "onLdFail" + loadAdError.getCode());
  }

  @Override // com.google.android.gms.ads.AdLoadCallback
  public final void onAdLoaded(InterstitialAd interstitialAd) {
    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
    SimpleInterstitial simpleInterstitial = this.owner;
    simpleInterstitial.getClass();
    Log.v("b9ads_SimpleInterClass", "callback adLoaded");
    simpleInterstitial.ad = interstitialAd;
    simpleInterstitial.loadState = LoadState.NOT_LOADING;
    String adId = simpleInterstitial.adId;
    String analyticsName = simpleInterstitial.analyticsName;
    Log.d("b9ads_SimpleInterClass", "...request " + adId + " " + analyticsName + " success");
    InterstitialAd loadedAd = simpleInterstitial.ad;
    String eventTag = this.eventTag;
    Context context = this.context;
    if (loadedAd != null) {
      // The paid-event listener gets the load-side event tag, not the show-side one.
      loadedAd.setOnPaidEventListener(new PaidEventCallback(loadedAd, analyticsName, context, eventTag, 17));
    }
    LoadCallback loadCallback = simpleInterstitial.listener;
    if (loadCallback != null) {
      loadCallback.onLoaded(interstitialAd);
    }
    AdEventLogger.logEvent(context, analyticsName, eventTag, "onLoaded");
    if (this.showImmediately) {
      Log.v("b9ads_SimpleInterClass", "...show inter ad immediately");
      // Uses the same context as the load, and showAd casts it to Activity, so an immediate show
      // needs the load to have been started with an Activity.
      simpleInterstitial.showAd(context);
    }
  }
}
