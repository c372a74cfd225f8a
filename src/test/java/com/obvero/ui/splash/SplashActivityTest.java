package com.obvero.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void network(boolean internet) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper a second at a time until the app starts a screen (at most 20 s). */
    private Intent next() {
        for (int second = 0; second < 20; second++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstRunGoesThroughLanguageAndIntroToHome() {
        network(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        LanguageStartActivity language = open(LanguageStartActivity.class, next());
        RecyclerView list = ((LanguageStartBinding) language.getBinding()).languageList;
        assertEquals(View.VISIBLE, ((LanguageViewHolder) list.getChildViewHolder(list.getChildAt(0))).animation.getVisibility());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((LanguageStartBinding) language.getBinding()).startButton.performClick();
        assertEquals("hi", app.getSharedPreferences("data", 0).getString("KEY_LANGUAGE", ""));
        IntroActivity intro = open(IntroActivity.class, next());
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
        app.getSharedPreferences("data", 0).edit().putString("KEY_LANGUAGE", "hi").commit();
        app.getSharedPreferences("SystemSharePreference", 0).edit()
                .putInt("lang_start_open_count", 1).putInt("intro_open_count", 1).commit();
        network(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        LanguageStartActivity language = open(LanguageStartActivity.class, next());
        assertEquals("hi", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        RecyclerView list = ((LanguageStartBinding) language.getBinding()).languageList;
        assertEquals(View.GONE, ((LanguageViewHolder) list.getChildViewHolder(list.getChildAt(0))).animation.getVisibility());
    }

    @Test
    public void offlineGoesToNoInternet() {
        network(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(NoInternetActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
