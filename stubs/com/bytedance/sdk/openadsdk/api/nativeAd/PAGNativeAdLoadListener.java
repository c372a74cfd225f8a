// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGLoad;

public interface PAGNativeAdLoadListener extends PAGLoad.Result<PAGNativeAd> {
}
