/*
 * Receives the Pangle SDK's interstitial load result for a PangleAdLoader and hands it to the
 * PangleInterstitialAd held as that loader's owner. On success the mediation load callback is told
 * first and the ad callback it returns is kept, then the loaded PAG ad is stored so
 * PangleInterstitialAd.showAd can show it. On error a logged AdError built from the SDK code and
 * message is reported as a load failure.
 */
package app.ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

import app.ads.errors.AdErrors;

public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final PangleAdLoader loader;

    public InterstitialLoadListener(PangleAdLoader pangleAdLoader) {
        this.loader = pangleAdLoader;
    }

    @Override
    public final void onAdLoaded(PAGInterstitialAd pAGInterstitialAd) {
        // The cast holds because PangleAdLoader creates this listener only in its type 1 branch,
        // where the owner is a PangleInterstitialAd.
        PangleInterstitialAd pangleInterstitialAd = (PangleInterstitialAd) this.loader.owner;
        pangleInterstitialAd.adCallback = (MediationInterstitialAdCallback) pangleInterstitialAd.loadCallback.onSuccess(pangleInterstitialAd);
        ((PangleInterstitialAd) this.loader.owner).pagAd = pAGInterstitialAd;
    }

    @Override
    public final void onError(int code, String message) {
        // The SDK reports failure as a code and message, and these are turned into the AdError the
        // mediation callback expects.
        AdError error = AdErrors.sdkError(code, message);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((PangleInterstitialAd) this.loader.owner).loadCallback.onFailure(error);
    }
}
