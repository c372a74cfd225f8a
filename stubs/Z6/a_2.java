// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s ad-session web view holder, another SDK's copy (written Z6.a_2). Inert.
package Z6;

import android.webkit.WebView;

public class a_2 {
    public String a;

    public WebView e() {
        return null;
    }
}
