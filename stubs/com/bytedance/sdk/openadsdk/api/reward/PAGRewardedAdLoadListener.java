// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener).
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGLoad;

public interface PAGRewardedAdLoadListener extends PAGLoad.Result<PAGRewardedAd> {
}
