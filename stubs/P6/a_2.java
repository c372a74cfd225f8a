// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s ad-session web view holder (written P6.a_2). Inert.
package P6;

import android.webkit.WebView;

public class a_2 {
    public String a;

    public WebView f() {
        return null;
    }
}
