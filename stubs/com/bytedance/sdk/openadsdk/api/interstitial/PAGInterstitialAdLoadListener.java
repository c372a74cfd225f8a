// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener).
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGLoad;

public interface PAGInterstitialAdLoadListener extends PAGLoad.Result<PAGInterstitialAd> {
}
