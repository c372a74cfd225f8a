/*
 * Walks the splash flow on a 360 by 800 dp phone. An online first run goes through language and
 * intro to home, and a later run comes back to the language screen. Offline goes to the
 * no-internet screen, and ad configs that fail or go offline still lead on. next takes each screen
 * from the application's queue of started intents, and open builds it after checking its class.
 * The main looper is run by hand throughout, and Remote Config defaults are restored after each
 * test.
 */
package com.obvero.ui.splash;

import static com.obvero.Host.appDefaults;
import static com.obvero.Host.network;
import static com.obvero.Host.remoteConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageViewHolder;

import com.obvero.ui.intro.IntroActivity;
import com.obvero.ui.language.LanguageStartActivity;
import com.obvero.ui.no_internet.NoInternetActivity;
import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;

import java.time.Duration;

import databinding.IntroActivityBinding;
import databinding.LanguageStartBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The splash sets the app's remote config defaults in onCreate; this then sets each key given to its JSON, before
     * the config and consent callbacks run.
     */

    @After
    public void restoreAppDefaults() {
        appDefaults();
    }

    /** Runs the main looper a second at a time until the app starts a screen (at most 20 s). */
    private Intent next() {
        // The queue is checked before each one-second idle, so an intent already started costs no
        // simulated time.
        for (int second = 0; second < 20; second++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // One last check after 20 seconds; null means no screen started, and callers then fail on
        // the class check.
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails at once if the app went to a different screen than the test expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idles so the new screen's posted work, such as laying out its list, is done before the
        // test uses it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstRunGoesThroughLanguageAndIntroToHome() {
        network(true);
        // The splash instance itself is not kept; only the intent it starts matters.
        Robolectric.buildActivity(SplashActivity.class).setup();
        LanguageStartActivity language = open(LanguageStartActivity.class, next());
        RecyclerView list = ((LanguageStartBinding) language.getBinding()).languageList;
        // The first row's animation is the first-run hand, which the later-run test expects to be
        // gone.
        assertEquals(View.VISIBLE, ((LanguageViewHolder) list.getChildViewHolder(list.getChildAt(0))).animation.getVisibility());
        // With the app's defaults, row 1 is Hindi, as the stored "hi" below confirms.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((LanguageStartBinding) language.getBinding()).startButton.performClick();
        assertEquals("hi", app.getSharedPreferences("data", 0).getString("KEY_LANGUAGE", ""));
        IntroActivity intro = open(IntroActivity.class, next());
        // One click per slide, so the last click leaves the intro for home.
        for (int slide = 0; slide < intro.slides.size(); slide++) {
            ((IntroActivityBinding) intro.getBinding()).nextButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * The code keeps no "language chosen" or "intro seen" flag: a first run leaves only KEY_LANGUAGE ("data") and the
     * screens' open counts ("SystemSharePreference"), and the splash always follows screen_splash.next_screen. So a
     * later run comes back to the language screen, now in the stored language and without the first-time hand.
     */
    @Test
    public void laterRunShowsLanguageScreenInStoredLanguageWithoutHand() {
        // What a first run leaves behind is written before the splash starts: the stored language
        // and one open for each screen.
        app.getSharedPreferences("data", 0).edit().putString("KEY_LANGUAGE", "hi").commit();
        app.getSharedPreferences("SystemSharePreference", 0).edit()
                .putInt("lang_start_open_count", 1).putInt("intro_open_count", 1).commit();
        network(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        LanguageStartActivity language = open(LanguageStartActivity.class, next());
        assertEquals("hi", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        RecyclerView list = ((LanguageStartBinding) language.getBinding()).languageList;
        // GONE here, against VISIBLE on the first run.
        assertEquals(View.GONE, ((LanguageViewHolder) list.getChildViewHolder(list.getChildAt(0))).animation.getVisibility());
    }

    @Test
    public void offlineGoesToNoInternet() {
        network(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(NoInternetActivity.class.getName(), next().getComponent().getClassName());
        // The splash finishes as it hands over to the no-internet screen.
        assertTrue(splash.isFinishing());
    }

    /** Splash ad version 0 (app open or interstitial by ad_splash): an app open ad that fails to show still leads on. */
    @Test
    public void appOpenAdThatFailsToShowStillLeadsToLanguage() {
        network(true);
        // Only create runs here. The splash sets the app's defaults in onCreate, which would
        // overwrite an earlier remoteConfig call; the override goes in before start, so the later
        // callbacks read ver0.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        remoteConfig("ad_inter_splash", "{\"ad_name\":\"ad_inter_splash\",\"ad_ver\":\"ver0\"}");
        SplashActivity splash = controller.start().postCreate(null).resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The loaded ad waits its second behind the loading dialog; the ad network then cannot show it.
        splash.splashAdManager.appOpenAd.show(null);
        // started may be null, so the class name is compared through a conditional and the test
        // fails with an assertion instead of a NullPointerException.
        Intent started = next();
        assertEquals(LanguageStartActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
    }

    /** Splash ad version 0 with the interstitial: when the phone goes offline first, no ad is requested or shown. */
    @Test
    public void interstitialSplashGoneOfflineLeadsOnWithoutAnAd() {
        network(true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // ad_splash turns on only the interstitial, with app open switched off.
        remoteConfig("ad_inter_splash", "{\"ad_name\":\"ad_inter_splash\",\"ad_ver\":\"ver0\"}",
                "ad_splash", "{\"ad_name\":\"ad_splash\",\"ad_id_appopen\":\"ca-app-pub-3940256099942544/9257395921\","
                        + "\"ad_id_inter\":\"ca-app-pub-3940256099942544/1033173712\",\"is_show_app_open\":false,\"is_show_inter\":true}");
        // The phone goes offline after the config is set but before start, so the splash's later
        // steps see no network.
        network(false);
        controller.start().postCreate(null).resume().visible();
        assertEquals(LanguageStartActivity.class.getName(), next().getComponent().getClassName());
        // No dialog was ever shown, not even a loading dialog before an ad.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
