/*
 * Tracks the foreground activity through activity lifecycle callbacks and reacts to process and
 * activity events with a welcome-back screen and an app open ad. onActivityStarted and
 * onActivityResumed store currentActivity, which the other handlers read. When the whole process
 * returns to the foreground, onStart launches WelcomeBackActivity unless remote config excludes
 * the current screen. When that welcome-back activity is destroyed, onActivityDestroyed runs a
 * chain of checks on static ad-manager flags and logs one event per outcome. It then either shows
 * a loaded ad behind a dialog or requests a new one. onCreate must run first, because it registers
 * both kinds of callbacks.
 */
package ads2;

import util.AdEventLogger;

import app.appopen.ActivityDialogRunnable;
import app.appopen.AppOpenCallback;
import app.appopen.AppOpenManager;

import app.dialog.SpamWarningDialog;

import app.interstitial.InterManager;

import ads.interstitial.InterstitialManager;

import utils.AppContextHolder;

import kotlin.collections.CollectionsKt;

import keys.KeyHasher;

import remoteconfig.WelcomebackScreenModel;

import appconfig.AppConfig;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.obvero.ui.splash.SplashActivity;
import com.obvero.ui.welcomeback.WelcomeBackActivity;
import com.prisazo.spamblocker.phonecall.MyApplication;
import com.prisazo.spamblocker.phonecall.R;
import com.google.android.gms.ads.appopen.AppOpenAd;

import debug.RemoteConfigReader;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import gate.RequestGate;

public abstract class AdApplicationBase extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Holds the last activity seen in onActivityStarted or onActivityResumed. Nothing in this
     * class resets it to null, so it can still reference an activity that has stopped or been
     * destroyed.
     */
    public Activity currentActivity;
    public final String tag = "B9AdApplicationTag";

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity destroyedActivity) {
        Intrinsics.checkNotNullParameter(destroyedActivity, "activity");

        AdApplicationBase self = this;

        // Only the destruction of WelcomeBackActivity starts the ad flow, and the ad is shown over
        // currentActivity, not over the destroyed activity.
        if (!(destroyedActivity instanceof WelcomeBackActivity)) { return; }
        if (self.currentActivity == null) { return; }

        Activity activity = self.currentActivity;

        // Every event for one attempt shares this prefix: first prefix + "_Begin", then at most
        // one outcome suffix such as "_NGNotEnable".
        String reason = KeyHasher.hashKey( "ad_resume" );
        String screenName = KeyHasher.hashName( activity.getClass().getSimpleName().toString() );

        String logPrefix = reason + "_" + screenName + "_Sh";
        AdEventLogger.logEvent(activity, logPrefix + "_Begin");

        if (!AppOpenManager.adsEnabled) {
            AdEventLogger.logEvent(activity, logPrefix + "_NGNotEnable");
            return;
        }

        // The screen key is the simple class name lowercased with Locale.ROOT, so it does not
        // change with the device language, and then stripped of "activity". MainActivity becomes
        // mainactivity and then main, which is the form excludedActivities must contain.
        String activityName = activity .getClass().getSimpleName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(activityName, "toLowerCase(...)");

        String filename = StringsKt.replace(activityName, "activity", "", false);
        if (AppOpenManager.excludedActivities.contains(filename)) {
            AdEventLogger.logEvent(activity, logPrefix + "_NGScrNotSh");
            return;
        }

        // The checks run in this order, and the first one that fails logs its own suffix and
        // returns, so one attempt never reports two rejection reasons.
        if (!AppOpenManager.canShow) {
            AdEventLogger.logEvent(activity, logPrefix + "_NGNotSh");
            return;
        }

        if (InterManager.isShowing || InterstitialManager.isShowing) {
            AdEventLogger.logEvent(activity, logPrefix + "_NGInShowing");
            return;
        }

        if (RequestGate.inProgress) {
            AdEventLogger.logEvent(activity, logPrefix + "_NGMngAdShowing");
            return;
        }

        if (AppOpenManager.isShowingAd) {
            Log.d("b9ads_AppOpenResumeManagerTag", "The app open ad is already showing.");
            AdEventLogger.logEvent(activity, logPrefix + "_NGRsShowing");
            return;
        }

        if (AppOpenManager.appOpenAd != null) {
            // a loaded ad is only shown within four hours of loading
            if (new Date().getTime() - AppOpenManager.loadTime < 14400000L) {

                // The dialog is created before the callback is attached so that the same dialog
                // instance can be handed to AppOpenCallback.
                SpamWarningDialog dialog = new SpamWarningDialog(activity, 0, (byte) 0);

                AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
                // appOpenAd is a shared static field, so it is read again into a local and checked
                // before use.
                if (appOpenAd != null) {
                    appOpenAd.setFullScreenContentCallback(
                        new AppOpenCallback(activity, reason, screenName, dialog));
                }

                // The dialog is shown only while the activity is alive, because a dialog window
                // needs a live activity. The delayed runnable below is posted either way.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                }

                // Posting to the main looper runs the runnable on the UI thread one second later.
                // This method never calls show on the ad itself.
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityDialogRunnable(activity, 0), 1000L);
                return;
            }
        }

        // This point is reached when no ad is loaded or the loaded one is four hours old or older.
        Log.d("b9ads_AppOpenResumeManagerTag", "The app open ad is not ready yet.");
        AdEventLogger.logEvent(activity, logPrefix + "_NGAdUnAvail");

        // A new ad is requested only when showOnResume is set; otherwise the attempt ends with
        // nothing loaded.
        if (AppOpenManager.showOnResume) {
            Context baseContext = activity.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
            AppOpenManager.loadAd(baseContext);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * ProcessLifecycleOwner calls this when the app as a whole comes to the foreground, not on
     * each activity start.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        Log.v(tag, "start ads " + this.currentActivity);

        if (currentActivity != null) {
            // The class assumes it is a MyApplication, so any other subclass fails here, and in
            // onCreate, with ClassCastException.
            MyApplication application = (MyApplication) this;

            Activity currentActivity = application.currentActivity;
            // The welcome-back screen is never launched over the splash screen or over itself.
            if (!(currentActivity instanceof SplashActivity) && !(currentActivity instanceof WelcomeBackActivity)) {

                // Both remote config entries must be present and the app config must allow the
                // screen. If either read returns null, nothing is launched.
                WelcomebackScreenModel welcomeBackModel = RemoteConfigReader.readConfig(application, WelcomebackScreenModel.class, "screen_welcomeback");
                if (welcomeBackModel != null) {
                    AppConfig appConfig = RemoteConfigReader.readConfig(application, AppConfig.class, "app_config");
                    if (appConfig != null && appConfig.shouldShowWelcomeBack()) {

                        String notShowScreen = welcomeBackModel.getNotShowScreen();
                        if (notShowScreen == null) {
                            notShowScreen = "";
                        }

                        Locale locale = Locale.ROOT;
                        String notShowScreenLower = notShowScreen.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(notShowScreenLower, "toLowerCase(...)");
                        // The list is split on commas without trimming. "Main,Settings" gives
                        // [main, settings], but "main, settings" gives " settings" with a leading
                        // space, which never equals a screen key.
                        List notShowScreens = StringsKt.split(notShowScreenLower, new String[]{","}, false, 0);

                        Activity activity = application.currentActivity;
                        String screenName = null;

                        String className = null;
                        if (activity != null) {
                            className = activity.getClass().getSimpleName();
                            className = className.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(className, "toLowerCase(...)");
                        }

                        if (className != null) {
                            // This uses the same key rule as the ad path. SettingsActivity becomes
                            // settings, so with the list above the welcome-back screen is skipped.
                            screenName = StringsKt.replace(className, "activity", "", false);
                        }

                        Log.v(application.logTag, "screenName: " + screenName);
                        Log.v(application.logTag, "notShowScreenList: " + notShowScreens);

                        if (!CollectionsKt.contains((Iterable) notShowScreens, screenName)) {
                            Intent intent = new Intent(application, WelcomeBackActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                            // from the application context rather than from an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            application.startActivity(intent);
                        } else {
                            Log.v(application.logTag, "not show welcome back");
                        }

                    }
                }
            }
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration happens here, so none of the lifecycle handlers above run before onCreate.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        MyApplication application = (MyApplication) this;

        String adjustAppToken = application.getString(R.string.ajustKey);
        Intrinsics.checkNotNullExpressionValue(adjustAppToken, "getString(...)");

        // Adjust is configured for the production environment with debug logging. It is enabled
        // and then initialized with this config.
        AdjustConfig adjustConfig = new AdjustConfig(this, adjustAppToken, "production");
        adjustConfig.setLogLevel(LogLevel.DEBUG);

        String defaultTracker = application.getString(R.string.ajustKey);
        Intrinsics.checkNotNullExpressionValue(defaultTracker, "getString(...)");
        adjustConfig.setDefaultTracker(defaultTracker);

        Adjust.enable();
        Adjust.initSdk(adjustConfig);

        AppContextHolder.appContext = getApplicationContext();
    }
}
