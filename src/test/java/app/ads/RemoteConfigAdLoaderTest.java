/*
 * Robolectric tests of RemoteConfigAdLoader: each placement is looked up by its key, Remote Config
 * is reset by appDefaults before and after every test, and the main looper is drained so loads
 * finish before the tests check the views, the messages logged under AdEventLogger and the
 * recorded next actions.
 */
package app.ads;

import static com.obvero.Host.appDefaults;
import static com.obvero.Host.network;
import static com.obvero.Host.remoteConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.interstitial.InterManager;
import app.oblevia.MultiTypeHolder;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The ad placements of RemoteConfigAdLoader, each read from the Remote Config defaults the splash screen sets. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigAdLoaderTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        network(true);
        appDefaults();
        // InterManager.models is static and survives between tests, so it is cleared here, which
        // lets the no-ad-id test check that it stays empty.
        InterManager.models.clear();
    }

    @After
    public void restoreAppDefaults() {
        // Resets Remote Config so that a value set by remoteConfig in one test does not leak into
        // the next.
        appDefaults();
    }

    @Test
    public void bannersLoadIntoTheirContainers() {
        FrameLayout banner = new FrameLayout(activity);
        FrameLayout collapsible = new FrameLayout(activity);

        RemoteConfigAdLoader.loadBannerAd(activity.getLifecycle(), "ad_banner_adaptive_all", banner);
        RemoteConfigAdLoader.loadCollapsibleBannerAd(activity.getLifecycle(), collapsible);
        shadowOf(Looper.getMainLooper()).idle();

        for (FrameLayout container : new FrameLayout[]{banner, collapsible}) {
            // Each loader puts a holder view group as the container's first child with the AdView
            // as the holder's last child, and the holder must end up visible.
            ViewGroup holder = (ViewGroup) container.getChildAt(0);
            assertEquals(View.VISIBLE, holder.getVisibility());
            AdView adView = (AdView) holder.getChildAt(holder.getChildCount() - 1);
            // the stand-in gives a loaded banner the height of its ad size
            assertTrue(adView.getMinimumHeight() > 0);
        }
    }

    @Test
    public void nativeAdShowsInTheFrame() {
        FrameLayout frame = new FrameLayout(activity);

        RemoteConfigAdLoader.loadNativeAd(activity.getLifecycle(), "ad_native_permission", frame, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void loadAndShowInterstitialShowsThenGoesOn() {
        List<String> events = new ArrayList<>();
        MultiTypeHolder callback = goesOnInto(events);

        RemoteConfigAdLoader.loadInterstitialAd(activity, "ad_inter_splash", callback);
        shadowOf(Looper.getMainLooper()).idle();
        // loaded: the loading dialog is up while the ad waits its second
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(events.isEmpty());

        // Two seconds of looper time carry the ad past its wait, through its show and dismiss, to
        // a single onNextAction.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(loggedEventEndingWith("_onShFull"));
        assertTrue(loggedEventEndingWith("_onDism"));
        assertEquals(List.of("next"), events);
        // The loading dialog must be closed by the time the flow goes on.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anInterstitialConfigWithoutAnAdIdLoadsNothing() {
        // Overrides the placement with JSON that turns it on but gives no ad id; the loader must
        // then add no model and never call onNextAction.
        remoteConfig("ad_inter_splash", "{\"is_show\":true}");
        List<String> events = new ArrayList<>();
        MultiTypeHolder callback = goesOnInto(events);

        RemoteConfigAdLoader.loadInterstitialAd(activity, "ad_inter_splash", callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(InterManager.models.isEmpty());
        assertTrue(events.isEmpty());
    }

    /** The screen's callback: records "next" each time the flow goes on. */
    private MultiTypeHolder goesOnInto(List<String> events) {
        // Anonymous subclass built with the test activity and -1; only onNextAction is overridden.
        return new MultiTypeHolder(activity, -1) {
            @Override
            public void onNextAction() {
                events.add("next");
            }
        };
    }

    private static boolean loggedEventEndingWith(String suffix) {
        // Reads the messages logged under the AdEventLogger tag and matches on the suffix only.
        return ShadowLog.getLogsForTag("AdEventLogger").stream().anyMatch(item -> item.msg.endsWith(suffix));
    }
}
