/*
 * Callable given as the peer factory: each call builds a new JavaScriptReplyProxyImpl around the
 * stored boundary interface and returns it as Object. The instance is not kept here.
 */
package app.adapters;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

/**
 * Creates the JavaScriptReplyProxyImpl peer of a boundary reply proxy the first time the WebView asks for it
 * (JsReplyProxyBoundaryInterface.getOrCreatePeer), as webkit's JavaScriptReplyProxyImpl.forInvocationHandler does.
 */
public final class ReplyProxyCreator implements Callable<Object> {
    private final JsReplyProxyBoundaryInterface boundaryInterface;

    public ReplyProxyCreator(JsReplyProxyBoundaryInterface boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }

    @Override
    public Object call() {
        return new JavaScriptReplyProxyImpl(boundaryInterface);
    }
}
