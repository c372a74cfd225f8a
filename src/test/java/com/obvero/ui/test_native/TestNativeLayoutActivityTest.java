/*
 * Checks the screen that offers one button for every entry in AdLayoutConfig.formats. With the
 * network on, the test opens the screen and walks the container's children in pairs. It checks
 * each button's label, taps it and runs the main looper. It then expects the frame after that
 * button to hold exactly one NativeAdView.
 */
package com.obvero.ui.test_native;

import static com.obvero.Host.network;
import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import layout.AdLayoutConfig;
import layouts.TestNativeLayoutBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The test screen for native layouts: one button per layout, and a tap shows a filled native ad in that layout below it. */
@RunWith(RobolectricTestRunner.class)
public class TestNativeLayoutActivityTest {

    @Before
    public void online() {
        // The ad only loads with the network up, so every test in this class starts online.
        network(true);
    }

    @Test
    public void eachButtonShowsAFilledNativeAdInItsLayout() {
        TestNativeLayoutActivity activity = Robolectric.buildActivity(TestNativeLayoutActivity.class).setup().get();
        LinearLayout container = ((TestNativeLayoutBinding) activity.getBinding()).container;
        AdLayoutConfig[] layouts = AdLayoutConfig.formats;
        // The container holds a button and then its frame for each layout, so three layouts give
        // six children.
        assertEquals(2 * layouts.length, container.getChildCount());
        for (int i = 0; i < layouts.length; i++) {
            // The even child at 2·i is the button and the odd child at 2·i+1 is its frame, both
            // for layouts[i].
            Button button = (Button) container.getChildAt(2 * i);
            FrameLayout frame = (FrameLayout) container.getChildAt(2 * i + 1);
            assertEquals(layouts[i].label, button.getText().toString());

            button.performClick();
            // The click's ad load finishes in work posted to the main looper, so the frame stays
            // empty until the looper is idled.
            ShadowLooper.idleMainLooper();

            assertEquals(1, frame.getChildCount());
            NativeAdView ad = (NativeAdView) frame.getChildAt(0);
            // This is the headline the test host's filled native ad carries, so the layout was
            // filled from the loaded ad rather than left empty.
            assertEquals("Stub headline", ((TextView) ad.getHeadlineView()).getText().toString());
        }
    }
}
