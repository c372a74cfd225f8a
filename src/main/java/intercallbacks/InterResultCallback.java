/*
 * Turns any ending of the splash interstitial step into a single openNextScreen call on the splash
 * activity, whether the ad was skipped, failed to load, failed to show or finished. All four
 * callbacks funnel into next, which the done flag guards.
 */
package intercallbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.obvero.ui.splash.SplashActivity;

import callbacks.LoadCallback;

/**
 * Listener of the splash ver2 interstitial: a skipped, failed or finished ad step opens the next
 * screen, once.
 */
public final class InterResultCallback implements LoadCallback {
    public final SplashActivity activity;
    public final int kind;
    /**
     * Set by the first call to next; once it is true, later callbacks do nothing.
     */
    private boolean done;

    public InterResultCallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * For example, onShowFailed followed by onNextAction opens the next screen once, not twice.
     */
    private void next() {
        if (!this.done) {
            this.done = true;
            this.activity.openNextScreen();
        }
    }

    @Override
    public void onSkipped() {
        next();
    }

    @Override
    public void onLoadFailed(LoadAdError error) {
        next();
    }

    @Override
    public void onShowFailed(AdError error) {
        next();
    }

    @Override
    public void onNextAction() {
        next();
    }
}
