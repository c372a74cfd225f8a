// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener).
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGLoad;

public interface PAGAppOpenAdLoadListener extends PAGLoad.Result<PAGAppOpenAd> {
}
