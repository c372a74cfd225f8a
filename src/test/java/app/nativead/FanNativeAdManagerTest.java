/*
 * Drives FanNativeAdManager.showIn under Robolectric with a listener that records events as
 * strings, covering a normal load, a timed reload, a failed load and an offline device. Each test
 * calls showIn with the media layout and the loading layout, then idles the main looper so that
 * posted load callbacks run. setUp turns the network switch on, and only the offline test turns it
 * off. The assertions read the manager's loadState, loadedCount, preloadedAd and nativeAd fields
 * directly.
 */
package app.nativead;

import static com.obvero.Host.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.prisazo.spamblocker.phonecall.R;

import display.NativeAdListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import state.LoadState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FanNativeAdManagerTest {
    private static final String AD_UNIT = "ca-app-pub-3940256099942544/2247696110";

    private FrameLayout container;
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private final NativeAdListener listener = new NativeAdListener() {
        @Override
        public void onAdShown(NativeAdView view) {
            events.add("shown");
        }

        @Override
        public void onAdLoadFailed(LoadAdError error) {
            // The error code is appended so a test can tell which failure arrived, for example
            // "failed1".
            events.add("failed" + error.getCode());
        }
    };

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // Each test starts with the network reported as available.
        network(true);
    }

    @Test
    public void showsThePlaceholderThenTheNativeAd() {
        FanNativeAdManager manager = new FanNativeAdManager(AD_UNIT, "native_intro", false, false, 0L, 1, null);

        manager.showIn(container, R.layout.ads_native_v1_media, R.layout.ads_native_loading, null, listener);
        // Before the looper runs, the container holds the placeholder from the loading layout, not
        // an ad view.
        assertFalse(container.getChildAt(0) instanceof NativeAdView);
        shadowOf(Looper.getMainLooper()).idle();

        // After idling, the placeholder has been replaced rather than joined: there is exactly one
        // child, the NativeAdView filled with the stub texts.
        assertEquals(1, container.getChildCount());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Stub headline", ((TextView) adView.findViewById(R.id.n_headline)).getText().toString());
        assertEquals("Stub body", ((TextView) adView.findViewById(R.id.n_body_text)).getText().toString());
        assertEquals(List.of("shown"), events);
    }

    @Test
    public void anAdWithoutVideoIsReplacedAfterTheReloadDelay() {
        // The fifth argument is 30 here, and it is idling the looper for 30 seconds that brings
        // the second load; the other tests pass 0.
        FanNativeAdManager manager = new FanNativeAdManager(AD_UNIT, "native_intro", false, false, 30L, 1, null);
        manager.showIn(container, R.layout.ads_native_v1_media, R.layout.ads_native_loading, null, listener);
        shadowOf(Looper.getMainLooper()).idle();
        // loadedCount is 1 after the first idle and 2 once the 30 seconds have passed, with one
        // shown event for each load.
        assertEquals(1, manager.loadedCount);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        assertEquals(2, manager.loadedCount);
        assertEquals(List.of("shown", "shown"), events);
    }

    @Test
    public void aFailedLoadFreesTheSlotAndTellsTheListener() {
        // The empty ad unit is what makes this load fail, and the listener receives code 1.
        FanNativeAdManager manager = new FanNativeAdManager("", "native_intro", false, false, 0L, 1, null);

        manager.showIn(container, R.layout.ads_native_v1_media, R.layout.ads_native_loading, null, listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadState.NOT_LOADING, manager.loadState);
        assertEquals(List.of("failed1"), events);
        // loadState is back at NOT_LOADING and both ad fields are cleared, so nothing of the
        // failed attempt is kept.
        assertTrue(manager.preloadedAd == null && manager.nativeAd == null);
    }

    @Test
    public void offlineNoAdIsRequestedAndThePlaceholderStays() {
        // Switched off before showIn, so no load happens: loadedCount stays 0 and the listener
        // hears nothing.
        network(false);
        FanNativeAdManager manager = new FanNativeAdManager(AD_UNIT, "native_intro", false, false, 0L, 1, null);

        manager.showIn(container, R.layout.ads_native_v1_media, R.layout.ads_native_loading, null, listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadState.NOT_LOADING, manager.loadState);
        assertEquals(0, manager.loadedCount);
        assertFalse(container.getChildAt(0) instanceof NativeAdView);
        assertTrue(events.isEmpty());
    }
}
