/*
 * Single callback interface for an interstitial placement. The alias defaults take the event names
 * used by the ad holders and route each one to one of four outcome methods, or to onNextAction. An
 * implementer overrides only the outcomes it cares about.
 */
package callbacks;

import adevents.AdEventCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import widget.NextActionListener;

/**
 * Result listener of an interstitial placement: load, skip, show failure, the end of the ad step and its paid value.
 */
public interface LoadCallback extends NextActionListener, AdEventCallback {
    /**
     * Empty default: a placement that ignores loads need not override it.
     */
    default void onLoaded(InterstitialAd ad) {
    }

    default void onLoadFailed(LoadAdError error) {
    }

    default void onShowFailed(AdError error) {
    }

    default void onSkipped() {
    }

    // The names AdapterHolder and MultiTypeHolder give these callbacks (they answer the calls above through them).
    default void onAdLoaded(InterstitialAd ad) {
        // onAdLoaded and onInterstitialLoaded both end in onLoaded, so overriding onLoaded covers
        // both names.
        onLoaded(ad);
    }

    default void onInterstitialLoaded(InterstitialAd ad) {
        onLoaded(ad);
    }

    default void onAdLoadFailed(LoadAdError error) {
        onLoadFailed(error);
    }

    /**
     * The two show-failure names lead to the same handler.
     */
    default void onAdFailedToShow(AdError error) {
        onShowFailed(error);
    }

    default void onAdShowFailed(AdError error) {
        onShowFailed(error);
    }

    /**
     * An empty placement counts as skipped, not as a failed load.
     */
    default void onAdEmpty() {
        onSkipped();
    }

    /**
     * The end of the ad step moves the flow on through the inherited onNextAction.
     */
    default void onAdCompleted() {
        onNextAction();
    }
}
