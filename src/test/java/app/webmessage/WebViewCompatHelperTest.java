package app.webmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.webkit.WebView;

import app.adapters.MultiProcessWebView;

import java.util.Set;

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

        assertThrows(UnsupportedOperationException.class, () ->
                WebViewCompatHelper.addWebMessageListener(webView, "bridge", Set.of("*"), (view, message, origin, isMainFrame, reply) -> { }));
    }

    @Test
    public void aByteMessageHasNoString() {
        assertEquals("hi", new MessagePayload("hi").getString());
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new MessagePayload(new byte[] {1}).getString());
        assertEquals("Wrong data accessor type detected. ArrayBuffer expected, but got String", e.getMessage());
    }

    @Test
    public void aWebViewWithoutTheFeatureIsNotMultiProcess() {
        assertFalse(new MultiProcessWebView("MULTI_PROFILE", "MULTI_PROFILE", 0).isSupported());
    }
}
