package app.webmessage;

import N0.d_2;

import O0.i_2;
import O0.k;
import O0.l;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompatHelper {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Both methods throw UnsupportedOperationException unless k.c.a() returns true, so callers
     * must check support before registering or removing a listener.
     */
    public static void addWebMessageListener(WebView webView, String jsObjectName, Set allowedOriginRules, d_2 listener) {
        if (!k.c.a()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        WebViewProviderBoundaryInterface provider = l.a.createWebView(webView);
        // The origin rules are copied into a String array. Any non-String element fails with
        // ArrayStoreException.
        String[] array = (String[]) allowedOriginRules.toArray(new String[0]);
        i_2 holder = new i_2(0);
        holder.c = listener;
        provider.addWebMessageListener(jsObjectName, array, new H8.a_2(holder, 0));
    }

    public static void removeWebMessageListener2(WebView webView, String jsObjectName) {
        if (!k.c.a()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        // Removal is by the same jsObjectName that was passed when adding.
        l.a.createWebView(webView).removeWebMessageListener(jsObjectName);
    }
}
