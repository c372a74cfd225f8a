/*
 * Narrows the inherited feature check: the multi-process flag is read from the WebView statics
 * only when both the base check and the public MULTI_PROCESS query pass, and is false otherwise.
 */
package app.adapters;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

/**
 * Reports whether the WebView renders in a separate process.
 */
public final class MultiProcessWebView extends FeatureCheck {
    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (WebViewFeature.isFeatureSupported("MULTI_PROCESS")) {
            // If the public query succeeds but the loaded WebView lacks the internal feature, this
            // throws instead of returning false.
            if (!WebViewFeatureInternal.MULTI_PROCESS.isSupportedByWebView()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebViewGlueCommunicator.getFactory().getStatics().isMultiProcessEnabled();
        }
        return false;
    }

    /**
     * All three arguments go unchanged to the FeatureCheck constructor.
     */
    public MultiProcessWebView(String publicName, String internalName, int minLevel) {
        super(publicName, internalName, minLevel);
    }

}
