/*
 * Checks the intro screen. Next steps the view pager through its four slides and, on the last one,
 * starts the home activity with a source extra. A ver2 native intro ad also renders when the
 * full-screen ad key is empty. Remote Config defaults are reset after each test, since the second
 * test changes them.
 */
package com.obvero.ui.intro;

import static com.obvero.Host.appDefaults;
import static com.obvero.Host.network;
import static com.obvero.Host.remoteConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;

import java.time.Duration;

import databinding.IntroActivityBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @After
    public void restoreAppDefaults() {
        appDefaults();
    }

    @Test
    public void nextMovesThroughSlidesAndLastGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        IntroActivityBinding binding = intro.getBinding();
        assertEquals(4, intro.slides.size());
        // Pages are numbered from 0, so three clicks move to 1, 2 and 3; idling the looper lets
        // each page change settle before the index is read.
        for (int slide = 1; slide < 4; slide++) {
            binding.nextButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(slide, binding.viewPager.getCurrentItem());
        }
        // Nothing may start before the click on the last slide.
        assertNull(shadowOf(app).getNextStartedActivity());
        binding.nextButton.performClick();
        // Five simulated seconds are run, so a delayed start of the next screen still happens
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lib@IntroActivity", next.getStringExtra("source"));
    }

    /** The full-screen native ad follows its own config: a ver2 intro ad with no full-screen config still opens. */
    @Test
    public void ver2NativeAdWithoutFullScreenConfigShowsTheIntro() {
        network(true);
        // The null for the full-screen key empties it, so only the ver2 intro ad config is
        // present.
        remoteConfig("ad_native_intro", "{\"ad_name\":\"ad_native_intro\",\"ad_id\":\"ca-app-pub-3940256099942544/2247696110\","
                + "\"is_show\":true,\"ad_layout_file\":\"ads_native_1_button_2_media_3_info\",\"ad_ver\":\"ver2\"}", "ad_native_intro_full", null);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, intro.slides.size());
        // Found inside nativeAdFrame, so the ad was inflated into the intro's own frame.
        TextView headline = intro.getBinding().nativeAdFrame.findViewById(com.prisazo.spamblocker.phonecall.R.id.ad_headline);
        assertEquals("Stub headline", headline.getText().toString());
    }
}
