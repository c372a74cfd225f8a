/*
 * Robolectric tests of NativeAdManager: each builds a manager, configures it and loads into a
 * FrameLayout, then drains the main looper so the ad callbacks run before the container is
 * checked. The network is switched on in setUp, and only the offline test turns it off. The
 * callback appends one word per event to a list, so the asserts also fix the order of the calls.
 */
package ads.nativead;

import static com.obvero.Host.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.prisazo.spamblocker.phonecall.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdManagerTest {
    private static final String LAYOUT = "ads_native_1_button_2_media_3_info";

    private Activity activity;
    private FrameLayout container;
    /**
     * JUnit makes a fresh test instance for each method, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();
    private final NativeAdCallback callback = new NativeAdCallback() {
        @Override
        public void onAdNotLoaded() {
            events.add("notLoaded");
        }

        @Override
        public void onAdShown(NativeAdView view) {
            events.add("shown");
        }

        @Override
        public void onAdImpression() {
            events.add("impression");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        network(true);
    }

    @Test
    public void loadsAndShowsTheNativeAdInItsContainer() {
        NativeAdManager manager = new NativeAdManager("ca-app-pub-3940256099942544/2247696110", "native_language");
        // With "1.0.2" and "1.0.1" as the version arguments an ad shows; the next test passes
        // "1.0.1" and "10.1" instead and gets none.
        manager.configure(true, LAYOUT, "1.0.2", "1.0.1", "#FFFFFF", "#000000", callback, null);

        manager.loadNativeAd(activity, container, true);
        // The ad arrives through main-looper messages, so the container is checked only after the
        // queue is drained.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Stub headline", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        // For this layout the body view is expected visible and the price view invisible rather
        // than gone.
        assertEquals(View.VISIBLE, adView.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        // "shown" must be recorded before "impression", and "notLoaded" must not fire on success.
        assertEquals(List.of("shown", "impression"), events);
    }

    @Test
    public void theVersionThatShowsNoAdsHidesTheContainer() {
        NativeAdManager manager = new NativeAdManager("ca-app-pub-3940256099942544/2247696110", "native_language");
        manager.configure(true, LAYOUT, "1.0.1", "10.1", null, null, callback, null);

        manager.loadNativeAd(activity, container, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(List.of("notLoaded"), events);
    }

    @Test
    public void anUnknownLayoutDoesNotBlockTheNextLoad() {
        NativeAdManager manager = new NativeAdManager("ca-app-pub-3940256099942544/2247696110", "native_language");
        // An unknown layout name reports notLoaded at once, before any looper idling.
        manager.configure(true, "no_such_layout", "1.0", "", null, null, callback, null);
        manager.loadNativeAd(activity, container, true);
        assertEquals(List.of("notLoaded"), events);

        // Reconfiguring the same manager with a valid layout must still load, so the earlier
        // failure may leave no load marked as in progress.
        manager.configure(true, LAYOUT, "1.0", "", null, null, callback, null);
        manager.loadNativeAd(activity, container, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(container.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void anAdShownAfterAFailedShowMakesItsContainerVisible() {
        NativeAdManager manager = new NativeAdManager("ca-app-pub-3940256099942544/2247696110", "native_language");
        manager.configure(true, LAYOUT, "1.0", "", null, null, callback, null);
        // no ad yet: the show empties and hides the container
        manager.showNativeAd(activity, container);

        // This load must set the container back to VISIBLE after the failed show above set it to
        // GONE.
        manager.loadNativeAd(activity, container, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void offlineNoAdIsRequested() {
        // With the network off the load fails without a request and leaves an empty GONE container
        // and a single notLoaded.
        network(false);
        NativeAdManager manager = new NativeAdManager("ca-app-pub-3940256099942544/2247696110", "native_language");
        manager.configure(true, LAYOUT, "1.0", "", null, null, callback, null);

        manager.loadNativeAd(activity, container, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(List.of("notLoaded"), events);
    }
}
