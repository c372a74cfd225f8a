/*
 * One callback fires for each posted message. sourceOrigin names the sender's origin, and
 * isMainFrame tells whether the message came from the top-level frame.
 */
package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;

/**
 * Receives the web messages a page posts, as MessagePayload (string or array buffer), with the reply proxy to answer
 * the page. The target of AdapterHolder's WebMessageListenerBoundaryInterface role.
 */
public interface MessageListener {
    void onPostMessage(WebView view, MessagePayload message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy);
}
