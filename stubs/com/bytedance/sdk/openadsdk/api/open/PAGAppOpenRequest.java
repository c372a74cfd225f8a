// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest).
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGAppOpenRequest extends PAGRequest {
}
