/*
 * Starts a Pangle load for one of four full-screen or native formats, chosen by the integer type
 * given at construction. It is an AdLoadTask: on onSuccess it builds the matching PAG request from
 * the ad string and the owner's mediation configuration, then starts the SDK's static load with a
 * format-specific listener that holds this loader. On onError the failure is logged and passed to
 * the owner's mediation load callback. The type and the owner's class must agree, or the casts in
 * both methods fail.
 */
package app.ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;

import app.ads.core.AdLoadTask;
import app.ads.request.RequestExtras;

public final class PangleAdLoader implements AdLoadTask {
    /**
     * Selects the format: 0 app open, 1 interstitial, 2 native, and any other value rewarded.
     */
    public final int type;
    /**
     * The mediation ad object this load serves, cast in each branch according to type. The load
     * listeners read it back to deliver results.
     */
    public final Object owner;
    /**
     * Copied into every request with setAdString and also passed to RequestExtras.apply.
     */
    public final String adString;
    public final String placementId;

    public PangleAdLoader(String adString, int type, String placementId, Object owner) {
        this.type = type;
        this.owner = owner;
        this.adString = adString;
        this.placementId = placementId;
    }

    @Override
    public final void onError(AdError adError) {
        // Each branch differs only in the cast of owner, so the failure reaches the load callback
        // of the ad that asked for it. For example, type 2 reports to a PangleNativeAd.
        switch (this.type) {
            case 0:
                Log.w(PangleMediationAdapter.TAG, adError.toString());
                ((PangleAppOpenAd) this.owner).loadCallback.onFailure(adError);
                return;
            case 1:
                Log.w(PangleMediationAdapter.TAG, adError.toString());
                ((PangleInterstitialAd) this.owner).loadCallback.onFailure(adError);
                return;
            case 2:
                Log.w(PangleMediationAdapter.TAG, adError.toString());
                ((PangleNativeAd) this.owner).loadCallback.onFailure(adError);
                return;
            default:
                Log.w(PangleMediationAdapter.TAG, adError.toString());
                ((PangleRewardedAd) this.owner).loadCallback.onFailure(adError);
                return;
        }
    }

    @Override
    public final void onSuccess() {
        // Every branch follows the same steps: check the helper, build the request, set the ad
        // string, apply extras from the owner's configuration, then load with a listener that
        // wraps this loader.
        switch (this.type) {
            case 0:
                PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) this.owner;
                // Calling getClass dereferences helper, so a null helper throws
                // NullPointerException before any request is built.
                pangleAppOpenAd.helper.getClass();
                PAGAppOpenRequest pAGAppOpenRequest = new PAGAppOpenRequest();
                String appOpenAdString = this.adString;
                // The ad string is set before RequestExtras.apply runs, and apply also receives it
                // along with the owner's configuration.
                pAGAppOpenRequest.setAdString(appOpenAdString);
                RequestExtras.apply(pAGAppOpenRequest, appOpenAdString, pangleAppOpenAd.config);
                AppOpenLoadListener appOpenLoadListener = new AppOpenLoadListener(this);
                // The same null dereference check applies to the owner's loader before the SDK
                // load starts.
                pangleAppOpenAd.loader.getClass();
                // The load runs asynchronously. Its result comes back through AppOpenLoadListener,
                // which reads owner from this loader.
                PAGAppOpenAd.loadAd(this.placementId, pAGAppOpenRequest, appOpenLoadListener);
                return;
            case 1:
                PangleInterstitialAd pangleInterstitialAd = (PangleInterstitialAd) this.owner;
                pangleInterstitialAd.helper.getClass();
                PAGInterstitialRequest pAGInterstitialRequest = new PAGInterstitialRequest();
                String interstitialAdString = this.adString;
                pAGInterstitialRequest.setAdString(interstitialAdString);
                RequestExtras.apply(pAGInterstitialRequest, interstitialAdString, pangleInterstitialAd.config);
                InterstitialLoadListener interstitialLoadListener = new InterstitialLoadListener(this);
                pangleInterstitialAd.loader.getClass();
                PAGInterstitialAd.loadAd(this.placementId, pAGInterstitialRequest, interstitialLoadListener);
                return;
            case 2:
                PangleNativeAd pangleNativeAd = (PangleNativeAd) this.owner;
                pangleNativeAd.helper.getClass();
                PAGNativeRequest pAGNativeRequest = new PAGNativeRequest();
                String nativeAdString = this.adString;
                pAGNativeRequest.setAdString(nativeAdString);
                RequestExtras.apply(pAGNativeRequest, nativeAdString, pangleNativeAd.config);
                NativeLoadListener nativeLoadListener = new NativeLoadListener(this);
                pangleNativeAd.loader.getClass();
                PAGNativeAd.loadAd(this.placementId, pAGNativeRequest, nativeLoadListener);
                return;
            default:
                // Any type other than 0, 1 or 2 ends up here, so owner must be a PangleRewardedAd.
                PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.owner;
                pangleRewardedAd.helper.getClass();
                PAGRewardedRequest pAGRewardedRequest = new PAGRewardedRequest();
                String rewardedAdString = this.adString;
                pAGRewardedRequest.setAdString(rewardedAdString);
                RequestExtras.apply(pAGRewardedRequest, rewardedAdString, pangleRewardedAd.config);
                RewardedLoadListener rewardedLoadListener = new RewardedLoadListener(this);
                pangleRewardedAd.loader.getClass();
                PAGRewardedAd.loadAd(this.placementId, pAGRewardedRequest, rewardedLoadListener);
                return;
        }
    }
}
