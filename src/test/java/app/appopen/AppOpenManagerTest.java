/*
 * Tests AppOpenManager through its static fields. setUp resets the cached ad, the load state, the
 * ad unit and the show flag, because these persist across tests in one process. Each test then
 * calls loadAd, drains the main looper and checks the fields and the AdEventLogger log.
 */
package app.appopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import state.LoadState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppOpenManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenManager.appOpenAd = null;
        AppOpenManager.loadState = LoadState.NOT_LOADING;
        AppOpenManager.adUnitId = "ca-app-pub-3940256099942544/9257395921";
        AppOpenManager.canShow = true;
    }

    @Test
    public void loadsAndShowsTheAppOpenAd() {
        AppOpenManager.loadAd(activity);
        // loadAd marks LOADING before it returns; the ad arrives only when the looper runs the
        // load callback, which also sets the state back to NOT_LOADING.
        assertEquals(LoadState.LOADING, AppOpenManager.loadState);
        shadowOf(Looper.getMainLooper()).idle();

        AppOpenAd ad = AppOpenManager.appOpenAd;
        assertNotNull(ad);
        assertEquals(LoadState.NOT_LOADING, AppOpenManager.loadState);
        List<String> events = new ArrayList<>();
        // The test attaches its own content callback to the loaded ad, so the show and the dismiss
        // are recorded in order.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                events.add("shown");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                events.add("dismissed");
            }
        });
        ad.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("shown", "dismissed"), events);
        // the paid listener the load callback attached reports the (zero) revenue of the show
        assertTrue(loggedEventEndingWith("_onPaid"));
    }

    @Test
    public void aFreshAdIsNotLoadedAgain() {
        AppOpenManager.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd first = AppOpenManager.appOpenAd;

        // A second load while the first ad is still held must keep the same object and log a
        // rejection instead of making a request.
        AppOpenManager.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(first, AppOpenManager.appOpenAd);
        assertTrue(loggedEventEndingWith("_Ld_NGNotLdOrTiOu"));
    }

    @Test
    public void withoutAnAdUnitNothingIsRequested() {
        // With an empty ad unit, loadAd logs and returns without ever setting LOADING.
        AppOpenManager.adUnitId = "";
        AppOpenManager.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(AppOpenManager.appOpenAd);
        assertEquals(LoadState.NOT_LOADING, AppOpenManager.loadState);
        assertTrue(loggedEventEndingWith("_Ld_NGIdNull"));
    }

    private static boolean loggedEventEndingWith(String suffix) {
        return ShadowLog.getLogsForTag("AdEventLogger").stream().anyMatch(item -> item.msg.endsWith(suffix));
    }
}
