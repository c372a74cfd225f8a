// Stand-in for the Google Pangle adapter's PangleRequestHelper (named as written): nothing to add to a request here.
package app.ads.request;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;

public class RequestExtras {
    public static void apply(PAGRequest request, String bidResponse, MediationAdConfiguration configuration) {
    }
}
