// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener).
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGLoad;

public interface PAGBannerAdLoadListener extends PAGLoad.Result<PAGBannerAd> {
}
