/*
 * Runnable that keeps the splash activity only for its logTag; when run it writes a single verbose
 * log line and changes nothing.
 */
package adtest;

import android.util.Log;

import com.obvero.ui.splash.SplashActivity;

/**
 * Debug check posted by the splash when screen_splash.is_force_test_ad is on: logs that the test-ad
 * setting is active.
 */
public final class AdTestCheckRunnable implements Runnable {
    public final SplashActivity activity;

    public AdTestCheckRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.v(this.activity.logTag, "force test ad is on");
    }
}
