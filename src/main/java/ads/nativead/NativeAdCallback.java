package ads.nativead;

import com.google.android.gms.ads.LoadAdError;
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
}
