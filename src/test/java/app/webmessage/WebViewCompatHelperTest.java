/*
 * Covers the web message helpers: adding a listener to a WebView without the feature, the string
 * and byte forms of MessagePayload, delivery of a posted message and its ports through
 * AdapterHolder, and the multi-process feature check.
 */
package app.webmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebView;

import app.adapters.AdapterHolder;
import app.adapters.MultiProcessWebView;

import java.lang.reflect.InvocationHandler;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewCompatHelperTest {
    @Test
    public void addingAListenerNeedsAWebViewThatSupportsIt() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        // The Robolectric WebView here lacks the feature, so the call throws instead of adding the
        // listener.
        assertThrows(UnsupportedOperationException.class, () ->
                WebViewCompatHelper.addWebMessageListener(webView, "bridge", Set.of("*"), (view, message, origin, isMainFrame, reply) -> { }));
    }

    @Test
    public void aByteMessageHasNoString() {
        assertEquals("hi", new MessagePayload("hi").getString());
        // A payload built from bytes rejects getString, and the exact message text is checked as
        // it stands.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new MessagePayload(new byte[] {1}).getString());
        assertEquals("Wrong data accessor type detected. ArrayBuffer expected, but got String", e.getMessage());
    }

    @Test
    public void aPostedMessageReachesTheListenerWithItsPorts() {
        MessagePayload[] received = new MessagePayload[1];
        AdapterHolder holder = new AdapterHolder((MessageListener) (view, message, origin, isMainFrame, reply) -> received[0] = message, 0);
        // The message and its ports arrive at onPostMessage as InvocationHandlers; the message
        // answers getPorts with two port handlers and every other method with "hi".
        InvocationHandler port = (proxy, method, args) -> null;
        InvocationHandler message = (proxy, method, args) -> method.getName().equals("getPorts") ? new InvocationHandler[] {port, port} : "hi";
        // The reply handler calls the Callable in its first argument at once, so work handed to it
        // runs inline during the test.
        InvocationHandler replyProxy = (proxy, method, args) -> ((Callable<?>) args[0]).call();

        holder.onPostMessage(new WebView(RuntimeEnvironment.getApplication()), message, Uri.parse("https://example.com"), true, replyProxy);

        assertEquals("hi", received[0].getString());
        // Two ports in must give two ports out; a null array counts as zero, so that case fails on
        // the count rather than with a NullPointerException.
        assertEquals(2, received[0].ports == null ? 0 : received[0].ports.length);
    }

    @Test
    public void aWebViewWithoutTheFeatureIsNotMultiProcess() {
        // With this feature name and no support in the test environment, isSupported reports
        // false.
        assertFalse(new MultiProcessWebView("MULTI_PROFILE", "MULTI_PROFILE", 0).isSupported());
    }
}
