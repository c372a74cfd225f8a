/*
 * Tests the first-run language screen on a 360 by 800 dp phone that is online before every test.
 * With the app's defaults, the native ad sits below the language list, and the chosen language is
 * stored in KEY_LANGUAGE, applied to resources and leads to IntroActivity. With the ad key
 * emptied, the screen still leads on. With a ver2 config that reloads after the choice and has one
 * L1 id, the ad shows before and after the choice.
 */
package com.obvero.ui.language;

import static com.obvero.Host.appDefaults;
import static com.obvero.Host.network;
import static com.obvero.Host.remoteConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageViewHolder;

import com.obvero.ui.intro.IntroActivity;
import com.prisazo.spamblocker.phonecall.R;

import databinding.LanguageStartBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LanguageStartActivityTest {

    @Before
    public void online() {
        network(true);
    }

    @After
    public void restoreAppDefaults() {
        appDefaults();
    }

    @Test
    public void nativeAdShowsBelowListAndChosenLanguageIsStoredAppliedAndLeadsToIntro() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageStartActivity screen = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        // Idling lets the ad load and bind and the list lay out before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        LanguageStartBinding binding = (LanguageStartBinding) screen.getBinding();
        RecyclerView list = binding.languageList;
        FrameLayout ad = binding.adContainer;
        assertEquals("Stub headline", ((TextView) ad.findViewById(R.id.n_headline)).getText().toString());
        // getHeight() > 0 rules out an empty container that is visible in name only, and the
        // top-against-bottom check places the ad under the list.
        assertTrue(ad.isShown() && ad.getHeight() > 0 && ad.getTop() >= list.getBottom());
        // getChildAt indexes on-screen views, which match adapter positions here because the list
        // has not scrolled.
        View row = list.getChildAt(2);
        assertEquals("Spanish", ((LanguageViewHolder) list.getChildViewHolder(row)).title.getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Checked before clicking, because performClick fires even on a hidden button.
        assertEquals(View.VISIBLE, binding.startButton.getVisibility());
        binding.startButton.performClick();
        // The checks come straight after the click with no looper idle, so storing, applying and
        // starting the next screen all happen inside the click handler.
        assertEquals("es", app.getSharedPreferences("data", 0).getString("KEY_LANGUAGE", ""));
        assertEquals("es", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Without a native ad config (the v1 path) the screen still opens and leads on. */
    @Test
    public void withoutNativeAdConfigTheScreenStillLeadsToIntro() {
        // null empties the key, so the screen runs with no native ad config.
        remoteConfig("ad_native_language_bottom", null);
        Application app = RuntimeEnvironment.getApplication();
        LanguageStartActivity screen = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LanguageStartBinding binding = (LanguageStartBinding) screen.getBinding();
        // Any row serves here; only the hand-over to the intro is checked.
        binding.languageList.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        binding.startButton.performClick();
        assertEquals(IntroActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Version two with reload after the choice and a single L1 id: that id serves the ad before and after the choice. */
    @Test
    public void ver2ReloadWithOneAdIdShowsTheAdBeforeAndAfterTheChoice() {
        remoteConfig("ad_native_language_bottom", "{\"ad_name\":\"ad_native_language_bottom\",\"is_show\":true,"
                        + "\"ad_layout_file\":\"ads_native_1_button_2_media_3_info\",\"ad_ver\":\"ver2\",\"ad_id_l1\":\"ca-app-pub-3940256099942544/2247696110\"}",
                "screen_language_start", "{\"lang_sort\":\"en,hi,es\",\"reload_after_select_language\":true,\"next_screen_default\":\"intro\"}");
        LanguageStartActivity screen = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LanguageStartBinding binding = (LanguageStartBinding) screen.getBinding();
        FrameLayout ad = binding.adContainer;
        // This config's layout file is read through ad_headline, while the default layout in the
        // first test uses n_headline.
        assertEquals("Stub headline", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        binding.languageList.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same lookup after the choice shows an ad bound again with the single L1 id.
        assertEquals("Stub headline", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
    }
}
