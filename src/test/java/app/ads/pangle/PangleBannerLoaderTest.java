/*
 * Tests PangleBannerLoader: load builds a PangleBannerAd for a requested AdSize, calls the
 * loader's onSuccess with a bid response and an id, and drains the main looper. The tests then
 * check what the mediation callback received and which view the banner holds.
 */
package app.ads.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import app.ads.core.AdHelper;
import app.ads.core.AdLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PangleBannerLoaderTest {
    /**
     * Set by the callback's onSuccess and onFailure, and left null when that callback never fires,
     * since every test starts from a fresh instance.
     */
    private Object loaded;
    private AdError failure;

    private final MediationAdLoadCallback loadCallback = new MediationAdLoadCallback() {
        @Override
        public Object onSuccess(Object ad) {
            loaded = ad;
            return null;
        }

        @Override
        public void onFailure(AdError adError) {
            failure = adError;
        }
    };

    private PangleBannerAd load(AdSize requested) {
        Context context = RuntimeEnvironment.getApplication();
        PangleBannerAd banner = new PangleBannerAd(new MediationBannerAdConfiguration(requested), loadCallback, new AdHelper(), new AdLoader());
        // The loader finishes its work on the main looper, so the looper must be idled before the
        // callback fields are read.
        new PangleBannerLoader(banner, context, "bid-response", "980088188").onSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        return banner;
    }

    @Test
    public void handsBackTheBannerInItsContainer() {
        PangleBannerAd banner = load(new AdSize(360, 60));

        assertSame(banner, loaded);
        FrameLayout view = (FrameLayout) banner.getView();
        assertEquals(1, view.getChildCount());
        View bannerView = view.getChildAt(0);
        // the closest accepted size inside 360x60 is 320x50
        float density = view.getResources().getDisplayMetrics().density;
        // The expected size in pixels is the 320x50 dp banner times the screen density, rounded;
        // at density 2 that gives 640 by 100.
        assertEquals(Math.round(320 * density), bannerView.getLayoutParams().width);
        assertEquals(Math.round(50 * density), bannerView.getLayoutParams().height);
    }

    @Test
    public void aSizeThatFitsNoBannerFailsTheLoad() {
        // 200x40 is smaller than 320x50 on both sides, and the test expects no accepted size to
        // fit it, so the load fails with code 102 and the banner sets no view.
        PangleBannerAd banner = load(new AdSize(200, 40));

        assertNull(loaded);
        assertEquals(102, failure.getCode());
        assertNull(banner.getView());
    }
}
