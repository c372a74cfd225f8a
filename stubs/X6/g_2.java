// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s JavaScript bridge, another SDK's copy (written X6.g_2). Inert.
package X6;

import android.webkit.WebView;

public class g_2 {
    public static g_2 a;

    public void a(WebView webView, String method, Object[] args) {
    }
}
