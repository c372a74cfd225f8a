package com.obvero.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;

import java.time.Duration;

import databinding.IntroActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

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
}
