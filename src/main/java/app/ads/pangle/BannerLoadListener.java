/*
 * Receives the Pangle SDK's banner load result for a PangleBannerLoader and hands it to that
 * loader's PangleBannerAd owner. On success the owner becomes the banner's interaction listener
 * and the banner view is put into the owner's container before success is reported. On error a
 * logged AdError built from the SDK code and message is reported as a load failure.
 */
package app.ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

import app.ads.errors.AdErrors;

public final class BannerLoadListener implements PAGBannerAdLoadListener {
    public final PangleBannerLoader loader;

    public BannerLoadListener(PangleBannerLoader pangleBannerLoader) {
        this.loader = pangleBannerLoader;
    }

    @Override
    public final void onAdLoaded(PAGBannerAd pAGBannerAd) {
        // The listener is attached before success is reported, so interaction events from the
        // banner reach the owner from the start.
        pAGBannerAd.setAdInteractionListener(this.loader.owner);
        PangleBannerAd pangleBannerAd = this.loader.owner;
        // adContainer must already exist: PangleBannerLoader.onSuccess creates it before it starts
        // the load.
        pangleBannerAd.adContainer.addView(pAGBannerAd.getBannerView());
        PangleBannerAd bannerAd = this.loader.owner;
        // Success is reported only after the view is in the container, so the container already
        // holds the banner when the mediation layer receives the ad.
        bannerAd.adCallback = (MediationBannerAdCallback) bannerAd.loadCallback.onSuccess(bannerAd);
    }

    @Override
    public final void onError(int code, String message) {
        AdError error = AdErrors.sdkError(code, message);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        this.loader.owner.loadCallback.onFailure(error);
    }
}
