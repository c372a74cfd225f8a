/*
 * Every method defaults to doing nothing, so an implementer overrides only the events it needs.
 * Four of them forward to another, so overriding onAdNotLoaded also catches onAdClosed, unless the
 * alias itself is overridden.
 */
package ads.nativead;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Callback of the native-ad manager NativeAdManager.
 */
public interface NativeAdCallback {
    default void onAdNotLoaded() {
    }

    default void onAdNotShown() {
    }

    default void onAdShown(NativeAdView view) {
    }

    default void onAdFailedToLoad(LoadAdError error) {
    }

    default void onAdImpression() {
    }

    default void onAdSwiped() {
    }

    // The names MultiTypeHolder gives these callbacks (it answers the calls above through them).
    default void onAdClosed() {
        onAdNotLoaded();
    }

    default void onAdFinished() {
        onAdNotShown();
    }

    default void onNativeAdViewCreated(NativeAdView view) {
        onAdShown(view);
    }

    default void onAdSwipeGestureClicked() {
        onAdSwiped();
    }

    /**
     * These last three forward nowhere; their defaults are empty.
     */
    default void onNativeAdLoaded(NativeAd ad) {
    }

    default void onNativeAdViewDestroyed(NativeAdView view) {
    }

    default void onAdOpened() {
    }
}
