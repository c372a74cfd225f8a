// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s JavaScript bridge that calls into the session web view (written N6.j_2). Inert.
package N6;

import android.webkit.WebView;

public class j_2 {
    public static j_2 a;

    public void a(WebView webView, String method, Object[] args) {
    }
}
