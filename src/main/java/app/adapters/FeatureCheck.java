/*
 * isSupported asks the WebView provider's factory for its feature list on every call and tests
 * internalName against it; publicName is only kept for callers to read. A false result means only
 * that the name is absent from that list.
 */
package app.adapters;

import androidx.webkit.internal.WebViewGlueCommunicator;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * A WebView feature that only the WebView APK can provide, known by its public and its internal
 * name. It is supported when the APK lists the internal name among its features.
 */
public class FeatureCheck {
    public final String publicName;
    public final String internalName;

    public FeatureCheck(String publicName, String internalName, int minLevel) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public boolean isSupported() {
        return BoundaryInterfaceReflectionUtil.containsFeature(WebViewGlueCommunicator.getFactory().getWebViewFeatures(), internalName);
    }
}
