/*
 * Coordinates showing the splash screen's app open and interstitial ads. The load callbacks store
 * a loaded ad in its field and call the matching show method. That method logs each step, installs
 * a FullScreenCallback, raises a loading dialog and posts a SplashTask that shows the ad one
 * second later; the dialog is dismissed two seconds after that. Lifecycle events keep resumed and
 * runningInBackground current, and these flags, the ad fields and the dialog field are the state
 * shared with the callbacks and tasks.
 */
package ads.splash;

import util.AdEventLogger;

import util.NetworkChecker;

import ads.AdType;

import app.adapters.AdapterHolder;

import app.dialog.SpamWarningDialog;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obvero.ui.splash.SplashActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashAdManager implements LifecycleEventObserver {
    public SplashActivity activity;
    public AdapterHolder callbackHolder;
    public Handler handler;
    /**
     * Set on ON_RESUME and cleared on ON_PAUSE. showAppOpenAd and InterstitialLoadCallback stop
     * while it is false, and showInterstitialAd only logs it.
     */
    public boolean resumed;
    public int state;
    /**
     * True from ON_STOP until the next ON_START.
     */
    public boolean runningInBackground;
    public String appOpenAdName;
    public AppOpenAd appOpenAd;
    public String interstitialAdName;
    public InterstitialAd interstitialAd;
    public boolean appOpenLoading;
    public boolean interstitialLoading;
    public AdType pendingAction;
    /**
     * Set by the SplashTask that raises the dialog and cleared by the one that dismisses it;
     * onStateChanged reads it to tell that a show is under way.
     */
    public SpamWarningDialog loadingDialog;
    // Written and read under these names by SplashActivity.loadAndShowAdOpen: which kinds may show, the app-open share
    // in percent when both may, and the kind drawn.
    public boolean showAppOpen;
    public boolean showInter;
    public int rate;
    public AdType adType;

    public final void showAppOpenAd() {
        SplashActivity splashActivity = this.activity;
        String source = "MngShOp";
        AdEventLogger.logEvent(splashActivity, "adSpl", source, "BeginF");
        // Each failed check returns with the ad still stored, so onStateChanged can still show it
        // on ON_RESUME.
        if (appOpenAd == null) {
            AdEventLogger.logEvent(splashActivity, "adSpl", source, "NGAdNull");
            return;
        }
        if (!NetworkChecker.isConnected(splashActivity)) {
            AdEventLogger.logEvent(splashActivity, "adSpl", source, "NGNoNet");
            return;
        }
        if (!resumed) {
            AdEventLogger.logEvent(splashActivity, "adSpl", source, "NGNotPassRs");
            return;
        }
        if (runningInBackground) {
            AdEventLogger.logEvent(splashActivity, "adSpl", source, "NGRunBG");
            return;
        }
        String screen = "adSpl";
        AdEventLogger.logEvent(splashActivity, "adSpl", source, "SettingSh");
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenCallback(this, 0));
        }
        AdEventLogger.logEvent(splashActivity, screen, source, "CallDlgLd");
        showLoadingDialog();
        // Worked timing: the dialog is raised now, SplashTask kind 1 shows the ad at about 1000
        // ms, and its dismissLoadingDialog call removes the dialog at about 3000 ms.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new SplashTask(this, 1), 1000L);
        AdEventLogger.logEvent(splashActivity, screen, source, "EndF");
    }

    public final void showLoadingDialog() {
        try {
            // Dialog creation goes through runOnUiThread, so it runs on the UI thread whichever
            // thread calls a show method.
            this.activity.runOnUiThread(new SplashTask(this, 3));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissLoadingDialog() {
        try {
            // The two second delay counts from the call made by the show SplashTask, not from when
            // the dialog appeared.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashTask(this, 2), 2000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showInterstitialAd() {
        SplashActivity splashActivity = this.activity;
        String screen = "adSpl";
        AdEventLogger.logEvent(splashActivity, screen, "MngShIn", "BeginF");
        if (interstitialAd == null) {
            AdEventLogger.logEvent(splashActivity, screen, "MngShIn", "NGAdNull");
            return;
        }

        // Unlike in showAppOpenAd, these three checks only log and do not stop the show.
        if (!NetworkChecker.isConnected(splashActivity)) {
            AdEventLogger.logEvent(splashActivity, screen, "MngShIn", "NGNoNet");
        }
        if (!resumed) {
            AdEventLogger.logEvent(splashActivity, screen, "MngShIn", "NGNotPassRs");
        }
        if (runningInBackground) {
            AdEventLogger.logEvent(splashActivity, screen, "MngShIn", "NGRunBG");
        }

        AdEventLogger.logEvent(splashActivity, screen, "MngShIn", "SettingSh");
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 1));
        }
        AdEventLogger.logEvent(splashActivity, screen, "MngShIn", "CallDlgLd");

        String source = "MngShIn";
        showLoadingDialog();
        handler = new Handler(Looper.getMainLooper());
        AdEventLogger.logEvent(splashActivity, screen, source, "CallShWa");
        if (handler != null) {
            // Kind 0 shows the interstitial after one second and then schedules the dialog's
            // dismissal two seconds later.
            handler.postDelayed(new SplashTask(this, 0), 1000L);
        }

        AdEventLogger.logEvent(splashActivity, screen, source, "EndF");
    }

    /**
     * Registered on the splash screen's lifecycle (through LifecycleCallback kind 1): keeps resumed and
     * runningInBackground, which the show checks read. An ad that loaded while the screen was not in front waits in
     * its field and is shown when the screen resumes.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_START and ON_STOP drive runningInBackground while ON_PAUSE and ON_RESUME drive
        // resumed, so a screen that is paused but still visible has resumed false and
        // runningInBackground false.
        if (event == Lifecycle.Event.ON_START) {
            runningInBackground = false;
        } else if (event == Lifecycle.Event.ON_STOP) {
            runningInBackground = true;
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            resumed = false;
        } else if (event == Lifecycle.Event.ON_RESUME) {
            resumed = true;
            // A show already under way has its loading dialog up; only an ad still waiting is shown here.
            if (loadingDialog != null) {
                return;
            }
            // The interstitial is tried first; the app open ad is shown only when no interstitial
            // is stored.
            if (interstitialAd != null) {
                showInterstitialAd();
            } else if (appOpenAd != null) {
                showAppOpenAd();
            }
        }
    }
}
