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
    default void onLoaded(InterstitialAd ad) {
    }

    default void onLoadFailed(LoadAdError error) {
    }

    default void onShowFailed(AdError error) {
    }

    default void onSkipped() {
    }
}
