/*
 * Tests an adapter that passes Audience Network banner events on to Google Mobile Ads mediation
 * callbacks. The fake load callback keeps the loaded ad on success and hands back a banner
 * callback that appends each event name to reports. On failure, it keeps the AdError. One test
 * covers the success path; the other shows that an error becomes a load failure and that no events
 * are reported.
 */
package eltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FacebookBannerAdTest {
    /**
     * Event names in call order. Only bannerCallback appends to this list, and it reaches the
     * adapter only through onSuccess.
     */
    private final List<String> reports = new ArrayList<>();
    private Object loaded;
    private AdError failure;

    private final MediationBannerAdCallback bannerCallback = new MediationBannerAdCallback() {
        @Override
        public void onAdLeftApplication() {
            reports.add("left");
        }

        @Override
        public void reportAdClicked() {
            reports.add("clicked");
        }

        @Override
        public void reportAdImpression() {
            reports.add("impression");
        }

        @Override
        public void onAdOpened() {
            reports.add("opened");
        }

        @Override
        public void onAdClosed() {
            reports.add("closed");
        }
    };

    private final MediationAdLoadCallback loadCallback = new MediationAdLoadCallback() {
        @Override
        public Object onSuccess(Object ad) {
            loaded = ad;
            // Returning this callback is the only way the adapter gets somewhere to report later
            // events.
            return bannerCallback;
        }

        @Override
        public void onFailure(AdError adError) {
            failure = adError;
        }
    };

    private FacebookBannerAd banner() {
        // Each call builds a fresh adapter for the standard BANNER size, so state never carries
        // over between tests.
        return new FacebookBannerAd(new MediationBannerAdConfiguration(AdSize.BANNER), loadCallback, new mediation.AdFactory());
    }

    @Test
    public void handsBackTheBannerAndReportsItsEvents() {
        Context context = RuntimeEnvironment.getApplication();
        FacebookBannerAd banner = banner();
        AdView adView = new AdView(context, "placement");

        // Load, then impression, then click. The single click is expected to report clicked,
        // opened and left, in that order, after the impression.
        banner.onAdLoaded(adView);
        banner.onLoggingImpression(adView);
        banner.onAdClicked(adView);

        // What onSuccess receives is the adapter itself, not the AdView passed to onAdLoaded.
        assertSame(banner, loaded);
        assertEquals(List.of("impression", "clicked", "opened", "left"), reports);
    }

    @Test
    public void anAudienceNetworkErrorFailsTheLoad() {
        FacebookBannerAd banner = banner();
        // A click before any successful load reports nothing, because no banner callback has been
        // handed out yet.
        banner.onAdClicked(null);

        banner.onError(null, new com.facebook.ads.AdError(com.facebook.ads.AdError.NO_FILL_ERROR_CODE, "No fill"));

        // The Audience Network error's code comes through as the AdError code, and its domain
        // names the Audience Network package.
        assertEquals(1001, failure.getCode());
        assertEquals("com.facebook.ads", failure.getDomain());
        assertEquals(List.of(), reports);
    }
}
