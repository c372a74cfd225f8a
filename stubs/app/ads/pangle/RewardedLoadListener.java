// Stand-in for the anonymous PAGRewardedAdLoadListener of the Google Pangle adapter's renderer
// PangleRewardedAd.render() (named as written). The loader it reports to is the PangleAdLoader that started the load:
// an SDK error goes through the loader's onError to the owner's load callback; a loaded ad is kept here.
package app.ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

import app.ads.core.AdLoadTask;
import app.ads.errors.AdErrors;

public class RewardedLoadListener implements PAGRewardedAdLoadListener {
    public final AdLoadTask loader;
    public PAGRewardedAd ad;

    public RewardedLoadListener(AdLoadTask loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd ad) {
        this.ad = ad;
        Log.d(PangleMediationAdapter.TAG, "rewarded ad loaded");
    }

    @Override
    public void onError(int code, String message) {
        this.loader.onError(AdErrors.sdkError(code, message));
    }
}
