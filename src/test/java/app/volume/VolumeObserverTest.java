/*
 * Builds one session whose web view is known and replaces the static dispatcher with one that
 * records calls. It then checks that VolumeObserver sends the media volume, as a fraction of the
 * maximum, to that web view exactly once and stores it on the state object, even though onChange
 * fires twice with no change in between.
 */
package app.volume;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VolumeObserverTest {
    @After
    public void clearSessions() {
        // The test fills these static fields, and clearing them keeps the values from reaching
        // other tests in the same process.
        N6.c_2.c = null;
        N6.j_2.a = null;
    }

    @Test
    public void pushesANewMediaVolumeToEachSessionWebView() {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Half of the maximum, rounded down by integer division: with a maximum of 15 that is 7,
        // so expected becomes 7 / 15, about 0.467.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        // Taken from what AudioManager reports back rather than from the half, so the check holds
        // whatever value the setter stored.
        float expected = (float) audio.getStreamVolume(AudioManager.STREAM_MUSIC) / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        WebView webView = new WebView(app);
        P6.a_2 sessionView = new P6.a_2() {
            @Override
            public WebView f() {
                return webView;
            }
        };
        sessionView.a = "session-1";
        K6.j_2 session = new K6.j_2();
        session.e = sessionView;
        N6.c_2.c = new N6.c_2();
        N6.c_2.c.b = List.of(session);
        List<Object[]> calls = new ArrayList<>();
        N6.j_2.a = new N6.j_2() {
            @Override
            public void a(WebView view, String method, Object[] args) {
                // A call for another web view or another method fails the test from inside the
                // callback.
                assertSame(webView, view);
                assertEquals("setDeviceVolume", method);
                calls.add(args);
            }
        };
        N6.k state = new N6.k();
        VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), app, new P5.f_2(), state);

        // The second onChange sees the same volume, and only one call is expected, so an unchanged
        // volume is not sent again.
        observer.onChange(false);
        observer.onChange(false);

        assertEquals(expected, state.c, 0.001f);
        assertEquals(1, calls.size());
        // The arguments are the volume as a Float and then the session value set on the view.
        assertArrayEquals(new Object[] {expected, "session-1"}, calls.get(0));
    }
}
