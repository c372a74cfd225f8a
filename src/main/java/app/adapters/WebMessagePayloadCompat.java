/*
 * messagePayload is the feature check for this call. getMessagePayload unwraps the boundary proxy
 * to the WebView-side object and calls the method there by name, so the boundary interface need
 * not declare it.
 */
package app.adapters;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * The WebView features and boundary calls of webkit versions after 1.4.0 that the web-message listener of
 * AdapterHolder uses; webkit 1.4.0 (the one on Maven Central) does not have them.
 */
public final class WebMessagePayloadCompat {
    // WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER of later webkit versions
    public static final FeatureCheck messagePayload = new FeatureCheck("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 0);

    private WebMessagePayloadCompat() {
    }

    /**
     * WebMessageBoundaryInterface.getMessagePayload() of later webkit versions: 1.4.0's interface lacks it, so the
     * WebView's message object behind the boundary proxy is asked for it.
     */
    public static InvocationHandler getMessagePayload(WebMessageBoundaryInterface message) {
        // Proxy.getInvocationHandler throws IllegalArgumentException when message is not a proxy
        // instance.
        Object delegate = BoundaryInterfaceReflectionUtil.getDelegateFromInvocationHandler(Proxy.getInvocationHandler(message));
        try {
            // getMethod finds public methods only, and the result is cast, so a return value that
            // is not an InvocationHandler throws ClassCastException.
            return (InvocationHandler) delegate.getClass().getMethod("getMessagePayload").invoke(delegate);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
