/*
 * Receives the Pangle SDK's app-open load result for a PangleAdLoader and hands it to the
 * PangleAppOpenAd held as that loader's owner. On success the mediation load callback is told
 * first and the ad callback it returns is kept, then the loaded PAG ad is stored for showAd. On
 * error the SDK code and message become a logged AdError that is reported as a load failure.
 */
package app.ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

import app.ads.errors.AdErrors;

public final class AppOpenLoadListener implements PAGAppOpenAdLoadListener {
    public final PangleAdLoader loader;

    public AppOpenLoadListener(PangleAdLoader pangleAdLoader) {
        this.loader = pangleAdLoader;
    }

    @Override
    public final void onAdLoaded(PAGAppOpenAd pAGAppOpenAd) {
        // The owner is only ever a PangleAppOpenAd here, because PangleAdLoader builds this
        // listener only in its type 0 branch.
        PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) this.loader.owner;
        // onSuccess returns the callback later used to report events for this ad, so it is stored
        // on the owner.
        pangleAppOpenAd.adCallback = (MediationAppOpenAdCallback) pangleAppOpenAd.loadCallback.onSuccess(pangleAppOpenAd);
        ((PangleAppOpenAd) this.loader.owner).pagAd = pAGAppOpenAd;
    }

    @Override
    public final void onError(int code, String message) {
        // Wraps the raw SDK error code and message so the mediation layer gets a standard AdError.
        AdError error = AdErrors.sdkError(code, message);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((PangleAppOpenAd) this.loader.owner).loadCallback.onFailure(error);
    }
}
