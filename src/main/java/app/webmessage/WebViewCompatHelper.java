/*
 * Static bridge from the androidx WebView boundary layer to a WebView. It registers or removes a
 * JavaScript-visible message listener under a given object name, going through the glue factory's
 * provider for that WebView.
 */
package app.webmessage;



import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebMessageListenerAdapter;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class WebViewCompatHelper {
    /**
     * Assigned 0 once in the static initializer.
     */
    public static final int defaultMode;

    static {
        defaultMode = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Both methods throw UnsupportedOperationException unless the WebView supports
     * WEB_MESSAGE_LISTENER, so callers must check support before registering or removing a listener.
     */
    public static void addWebMessageListener(WebView webView, String jsObjectName, Set allowedOriginRules, WebViewCompat.WebMessageListener listener) {
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        WebViewProviderBoundaryInterface provider = WebViewGlueCommunicator.getFactory().createWebView(webView);
        // Copies the origin rules into a String array; the set must hold only strings, or the copy
        // throws ArrayStoreException.
        String[] array = (String[]) allowedOriginRules.toArray(new String[0]);
        // The adapter wraps the androidx listener, and the invocation handler built from the
        // adapter lets the boundary interface call the listener reflectively.
        WebMessageListenerAdapter holder = new WebMessageListenerAdapter(listener);
        provider.addWebMessageListener(jsObjectName, array, BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(holder));
    }

    public static void removeWebMessageListener(WebView webView, String jsObjectName) {
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        // Removal is keyed only by the object name that was used when the listener was added.
        WebViewGlueCommunicator.getFactory().createWebView(webView).removeWebMessageListener(jsObjectName);
    }
}
