/*
 * Drives the whole app from a cold start in Robolectric: it marks the active network as having
 * internet, launches SplashActivity, and then builds each activity that the app starts in turn.
 * The main looper is advanced one second at a time. Each started intent becomes a real activity
 * through show, which prints its class and its visible texts. The loop ends once SETTLE_SECONDS
 * pass in a row with no new activity, or after MAX_SECONDS in all. The last screen's decor view is
 * then drawn into a bitmap and written as a PNG.
 */
package com.obvero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvero.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The start command (README): the application from the manifest, then the launcher on a phone-sized screen, with the
 * main looper run until the app has settled on a screen. Prints each screen reached with its visible texts and saves
 * the last one as target/start.png. Not part of the test run (surefire excludes it); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Upper bound on simulated seconds, so an app that keeps starting screens still ends the run.
     */
    private static final int MAX_SECONDS = 60;
    /**
     * Seconds in a row without a new activity that count as settled; the counter returns to 0
     * whenever a screen starts.
     */
    private static final int SETTLE_SECONDS = 10;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The phone is online: its active network has internet.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Set before the splash is created, so its first look at the network already sees a
        // connected phone.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Activity screen = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        int quiet = 0;
        for (int second = 0; second < MAX_SECONDS && quiet < SETTLE_SECONDS; second++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Only one started intent is taken per second; if several start at once, the rest stay
            // queued for later passes.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                quiet++;
                continue;
            }
            quiet = 0;
            // The activity is rebuilt from its component class name with the same intent, so its
            // extras reach it; setup runs it through create, start and resume.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = show(Robolectric.buildActivity(type, next).setup().get());
        }
        File picture = new File("target/start.png");
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target directory, so it must already exist.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen: " + screen.getClass().getName() + ", picture: " + picture.getPath());
    }

    private static Activity show(Activity activity) {
        // Runs pending main-looper work, so the printed texts reflect the screen after its first
        // posted callbacks.
        ShadowLooper.idleMainLooper();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        return activity;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so only text a user could read is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
