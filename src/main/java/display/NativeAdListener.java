/*
 * Callback interface for native-ad events. Every method has a default, so an implementer overrides
 * only the events it cares about. The second group of callbacks forwards to the first:
 * onAdViewRendered calls onAdShown, onAdViewReleased calls onClicksDisabled, onAdPresented calls
 * onAdUnavailable, and onAdVisible calls onAdSkipped.
 */
package display;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Listener of the native-ad managers of app.nativead.
 */
public interface NativeAdListener {
    /**
     * The empty bodies make every event optional. An ignored event is simply dropped.
     */
    default void onNativeAdLoaded(NativeAd ad) {
    }

    default void onPaidEvent(AdValue value) {
    }

    default void onAdShown(NativeAdView view) {
    }

    default void onClicksDisabled(NativeAdView view) {
    }

    default void onAdUnavailable() {
    }

    default void onAdSkipped() {
    }

    default void onAdLoadFailed(LoadAdError error) {
    }

    default void onAdImpression() {
    }

    // Names app.wrapper.TaggedWrapper gives these callbacks (it answers the calls above through them).
    default void onAdViewRendered(NativeAdView view) {
        onAdShown(view);
    }

    default void onAdViewReleased(NativeAdView view) {
        onClicksDisabled(view);
    }

    default void onAdPresented() {
        onAdUnavailable();
    }

    default void onAdVisible() {
        onAdSkipped();
    }

    /**
     * Unlike its neighbours, this forwards to nothing, so an implementer must override it directly
     * to see it.
     */
    default void onAdCompleted() {
    }
}
