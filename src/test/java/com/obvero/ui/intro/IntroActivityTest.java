package com.obvero.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import databinding.IntroActivityBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /** The app's remote config defaults, with each key given set to its JSON (null: the key is absent). */
    private static void remoteConfig(String... keysAndJson) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaultsAsync(com.obvero.R.xml.remote_config_defaults);
        Map<String, Object> values = new HashMap<>();
        config.getAll().forEach((key, value) -> values.put(key, value.asString()));
        for (int i = 0; i < keysAndJson.length; i += 2) {
            values.put(keysAndJson[i], keysAndJson[i + 1] == null ? "" : keysAndJson[i + 1]);
        }
        config.setDefaultsAsync(values);
    }

    @After
    public void appDefaults() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(com.obvero.R.xml.remote_config_defaults);
    }

    @Test
    public void nextMovesThroughSlidesAndLastGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        IntroActivityBinding binding = intro.getBinding();
        assertEquals(4, intro.slides.size());
        for (int slide = 1; slide < 4; slide++) {
            binding.nextButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(slide, binding.viewPager.getCurrentItem());
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lib@IntroActivity", next.getStringExtra("source"));
    }

    /** The full-screen native ad follows its own config: a ver2 intro ad with no full-screen config still opens. */
    @Test
    public void ver2NativeAdWithoutFullScreenConfigShowsTheIntro() {
        remoteConfig("ad_native_intro", "{\"ad_name\":\"ad_native_intro\",\"ad_id\":\"ca-app-pub-3940256099942544/2247696110\","
                + "\"is_show\":true,\"ad_layout_file\":\"ads_native_1_button_2_media_3_info\",\"ad_ver\":\"ver2\"}", "ad_native_intro_full", null);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, intro.slides.size());
        TextView headline = intro.getBinding().nativeAdFrame.findViewById(com.prisazo.spamblocker.phonecall.R.id.ad_headline);
        assertEquals("Stub headline", headline.getText().toString());
    }
}
