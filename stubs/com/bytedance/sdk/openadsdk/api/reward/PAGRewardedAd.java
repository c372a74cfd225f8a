// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd): a load completes on the main looper with a loaded ad.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGLoad;

public abstract class PAGRewardedAd {
    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        PAGLoad.post("PAGRewardedAd", placementId, new PAGRewardedAd() {
        }, listener);
    }
}
