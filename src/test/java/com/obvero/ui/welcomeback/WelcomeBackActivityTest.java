/*
 * Tests the foreground-return flow that MyApplication runs. returnToApp stops and restarts a host
 * screen and hands the app ON_START, then collects whatever screen the app starts.
 * welcomeBackAndLeave shows that screen, leaves it with Back in the order a real back transition
 * uses, and runs the looper for three seconds so the delayed dialog and ad can finish.
 * Remote-config defaults are loaded before each test and the host defaults are restored after it.
 */
package com.obvero.ui.welcomeback;

import static com.obvero.Host.appDefaults;
import static com.obvero.Host.network;
import static com.obvero.Host.remoteConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.appopen.AppOpenManager;
import app.dialog.SpamWarningDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvero.R;
import com.obvero.ui.language.LanguageStartActivity;
import com.obvero.ui.no_internet.NoInternetActivity;
import com.prisazo.spamblocker.phonecall.MyApplication;

import java.time.Duration;

import layouts.WelcomeBackBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Welcome back: when the app returns to the foreground (the process ON_START that MyApplication observes) it opens
 * the welcome-back screen over the current one; leaving that screen shows the app-open ad over the screen below,
 * behind a short loading dialog that goes once the ad is dismissed. ProcessLifecycleOwner is one per JVM and
 * androidx.startup attaches it to the first test's application only, so the test hands the app its ON_START itself.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeBackActivityTest {
    /**
     * The application under test, cast so the test can call its lifecycle callback and read
     * currentActivity.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void remoteConfigDefaults() {
        // As the splash screen gives them at every start.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // setDefaultsAsync completes on the main looper, so the defaults are only in place after
        // it is idled.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void restoreAppDefaults() {
        // Undoes network and remote-config changes, such as those in ver2AdShowsWithoutAppConfig,
        // so later tests start from the host's defaults.
        appDefaults();
    }

    /** The app comes back to the foreground on host; returns the screen it then starts, or null. */
    private Intent returnToApp(ActivityController<? extends Activity> host) {
        // Stopping and restarting the host makes it the screen the app returns to, as when the
        // user left and came back.
        host.pause().stop();
        host.restart();
        app.onStart(ProcessLifecycleOwner.get());
        // The welcome-back screen is started from the application context, so it is read from the
        // app's shadow and not the host's.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Shows the welcome-back screen over host, leaves it with Back and returns the dialog shown over host then. */
    private Dialog welcomeBackAndLeave(ActivityController<? extends Activity> host, Intent intent) {
        // The screen is built from the intent the app started, so any extras the app put on it
        // reach it.
        ActivityController<WelcomeBackActivity> welcome = Robolectric.buildActivity(WelcomeBackActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        assertEquals("Welcome back", ((WelcomeBackBinding) welcome.get().getBinding()).titleText.getText().toString());
        welcome.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(welcome.get().isFinishing());
        // The welcome screen pauses, then the host resumes, then the welcome screen stops, as in a
        // real back transition, so the app already sees the host as current when the ad is shown.
        welcome.pause();
        host.resume();
        welcome.stop().destroy();
        // The dialog is captured before the looper runs because it is dismissed during the three
        // seconds that follow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Three seconds of main-looper time let the delayed loading dialog, the ad show and the
        // ad's dismissal all run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return dialog;
    }

    @Test
    public void returningShowsWelcomeBackAndLeavingItShowsTheAppOpenAd() {
        // The language screen applies ad_appopen_resume (ad unit, preload) as the app passes it at start.
        ActivityController<LanguageStartActivity> host = Robolectric.buildActivity(LanguageStartActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // Setup may have queued starts, so they are cleared and returnToApp then sees only the
        // welcome-back start.
        shadowOf(app).clearNextStartedActivities();

        Intent first = returnToApp(host);
        assertEquals(WelcomeBackActivity.class.getName(), first.getComponent().getClassName());
        // The first leave shows a ready app-open ad or, with none ready, loads one; either way one is loaded after.
        welcomeBackAndLeave(host, first);
        // After leaving, the host is the app's current screen again, which is where the app-open
        // ad is shown.
        assertEquals(host.get(), app.currentActivity);

        // An ad is loaded by the time of the second return, so this leave must show it behind the
        // loading dialog.
        Dialog loading = welcomeBackAndLeave(host, returnToApp(host));
        assertTrue(loading instanceof SpamWarningDialog);
        // The dialog was really shown and not just created.
        assertTrue(ShadowDialog.getShownDialogs().contains(loading));
        // Dismissed with the ad: the ad was shown over the screen below and closed.
        assertFalse(loading.isShowing());
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void aScreenOnTheNotShowListGetsNoWelcomeBack() {
        ActivityController<NoInternetActivity> host = Robolectric.buildActivity(NoInternetActivity.class).setup();
        ShadowLooper.idleMainLooper();
        shadowOf(app).clearNextStartedActivities();

        // The app starts no screen when the screen being returned to is one it skips.
        assertNull(returnToApp(host));
    }

    /** With no app config, the version-two welcome-back ad still loads and shows. */
    @Test
    public void ver2AdShowsWithoutAppConfig() {
        // The welcome-back ad needs the network up to load.
        network(true);
        // app_config is removed and only the welcome-back ad entry is given, marked as shown, with
        // its layout file and ad_ver "ver2".
        remoteConfig("app_config", null, "ad_native_welcomeback", "{\"ad_name\":\"ad_native_welcomeback\","
                + "\"ad_id\":\"ca-app-pub-3940256099942544/2247696110\",\"is_show\":true,\"ad_layout_file\":\"ads_native_1_button_2_media_3_info\",\"ad_ver\":\"ver2\"}");
        WelcomeBackActivity screen = Robolectric.buildActivity(WelcomeBackActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The headline id comes from the app module's R, because the ad layout is inflated from
        // that module into adContainer.
        TextView headline = ((WelcomeBackBinding) screen.getBinding()).adContainer.findViewById(com.prisazo.spamblocker.phonecall.R.id.ad_headline);
        assertEquals("Stub headline", headline.getText().toString());
    }
}
