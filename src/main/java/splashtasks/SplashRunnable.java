/*
 * Runs one splash timer step, chosen by kind, and provides the shared gate that starts the splash
 * ads. The gate reads flags stored on the activity, which the Remote Config listener, the consent
 * step and the timeout all set.
 */
package splashtasks;

import com.obvero.ui.splash.SplashActivity;

/**
 * Splash timers: kind 0 is the 15 s timeout of Remote Config and consent, kind 1 shows the splash
 * ad after the in-screen ad delay.
 */
public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Calls initAds at most once past its checks: adsStarted is set when both steps are done, so the
     * listener that fires last (or the timeout) starts the ads and later calls do nothing.
     */
    public static void initAdsOnce(SplashActivity activity, String from) {
        if (activity.adsStarted) {
            return;
        }
        if (activity.remoteConfigDone && activity.consentDone) {
            activity.adsStarted = true;
        }
        // Reached on every call until adsStarted is set, so initAds can run more than once while a
        // step is still pending.
        activity.initAds(from);
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.activity.loadAndShowAdOpen();
            return;
        }
        // The timeout forces both flags so the gate opens even if neither step ever reports back.
        this.activity.remoteConfigDone = true;
        this.activity.consentDone = true;
        initAdsOnce(this.activity, "timeout");
    }
}
