/*
 * Holds one interstitial ad unit and drives its load and show flow. loadAd checks enabled, the
 * version gate and any load in progress, then marks loadState LOADING and hands an
 * InterLoadCallback to InterstitialAd.load, which stores the ad and clears the state. showAd
 * repeats the enabled and version checks, needs a stored ad, attaches an InterFullScreenCallback
 * and schedules a dialog, a ShowAdTask and the dialog's dismissal on the main thread. A skipped
 * load calls onSkipped on the listener and a skipped show calls onNextAction, so callers continue
 * either way.
 */
package ads.interstitial2;

import util.AdEventLogger;

import util.NetworkChecker;

import keys.KeyHasher;

import consent.ConsentManager;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.SpamWarningDialog;

import state.LoadState;

import strings.StringBuilderUtils;

import callbacks.LoadCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SimpleInterstitial {

    /**
     * Written by InterLoadCallback: the loaded ad on success, null on load failure; showAd reads
     * it.
     */
    public InterstitialAd ad;
    public final String adId;
    public final String adName;
    /**
     * Compared with version by isVersionMismatch; both start empty, which lets loads and shows
     * through.
     */
    public String allowedVersion;
    public final String analyticsName;
    public boolean enabled;
    public SpamWarningDialog dialog;
    public final long firstDelayMs;
    public LoadCallback listener;
    /**
     * LOADING only between loadAd's request and its callback, which keeps requests from
     * overlapping.
     */
    public LoadState loadState;
    public final String prefix;
    public final long secondDelayMs;
    /**
     * Read by InterFullScreenCallback; when false, that callback calls onNextAction after the ad
     * closes or fails to show.
     */
    public boolean showNextActivityBeforeAd;
    // Set by SplashActivity from the config's is_show_loading.
    public boolean showLoading;
    public String version;

    public SimpleInterstitial(String adId, String adName) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(adName, "adName");
        this.adId = adId;
        this.adName = adName;
        this.analyticsName = KeyHasher.hash(adName);
        this.prefix = "SpInCl0";
        this.firstDelayMs = 1000;
        this.secondDelayMs = 2000;
        this.enabled = true;
        this.showNextActivityBeforeAd = true;
        this.version = "";
        this.allowedVersion = "";
        LoadState loadState = LoadState.NOT_LOADING;
        this.ad = null;
        this.loadState = loadState;
    }

    // True when either version is empty or they differ once dots are removed.
    public static boolean isVersionMismatch(String version, String allowedVersion) {
        // Dots are removed before comparing, so "1.2.3" against "123" becomes "123" against "123",
        // a match that blocks the ad. "1.2.3" against "1.2.4" gives "123" against "124", a
        // mismatch, and the ad proceeds. A null argument throws inside the try and yields true.
        try {
            return version.length() == 0 || allowedVersion.length() == 0 || !StringsKt.replace(version, ".", "", false).equals(StringsKt.replace(allowedVersion, ".", "", false));
        } catch (Exception unused) {
            return true;
        }
    }

    public final void loadAd(Context context, boolean showImmediately) {
        Intrinsics.checkNotNullParameter(context, "context");
        String adId = this.adId;
        Log.v("b9ads_SimpleInterClass", "function loadInter, ver: ver2, adID: " + adId + ", name: " + this.adName);
        // The load tag is also handed to InterLoadCallback, so all load events share it.
        String eventTag =
                StringBuilderUtils.concat(new StringBuilder(), this.prefix, "_Ld");
        String analyticsName = this.analyticsName;
        AdEventLogger.logEvent(context, analyticsName, eventTag, "BeginF");
        if (!this.enabled) {
            AdEventLogger.logEvent(context, analyticsName, eventTag, "NGR_NotSh");
            LoadCallback loadCallback = this.listener;
            if (loadCallback != null) loadCallback.onSkipped();
            return;
        }
        // A false result means the versions match, and the load is skipped.
        if (!isVersionMismatch(this.version, this.allowedVersion)) {
            AdEventLogger.logEvent(context, analyticsName, eventTag, "NGR_NShVer");
            Log.v(
                    "b9ads_SimpleInterClass",
                    "...load inter return, not show ad by version, ver " + this.version + ", not show ver setting " + this
                                    .allowedVersion);
            LoadCallback loadCallback = this.listener;
            if (loadCallback != null) loadCallback.onSkipped();
            return;
        }
        if (this.loadState == LoadState.LOADING) {
            AdEventLogger.logEvent(context, analyticsName, eventTag, "NG_Lding");
            LoadCallback loadCallback = this.listener;
            if (loadCallback != null) loadCallback.onSkipped();
            return;
        }
        if (!ConsentManager.Companion.getInstance(context).consentInformation.canRequestAds()) {
            AdEventLogger.logEvent(context, analyticsName, eventTag, "NGUmp");
        }
        if (!NetworkChecker.isConnected(context)) {
            AdEventLogger.logEvent(context, analyticsName, eventTag, "NGNoNet");
        }
        Log.v("b9ads_SimpleInterClass", "...check load condition OK");
        AdEventLogger.logEvent(context, analyticsName, eventTag, "RqSetting");
        // Set before the request, so a second loadAd call made before the callback returns is
        // skipped by the LOADING check above.
        this.loadState = LoadState.LOADING;
        Log.v("b9ads_SimpleInterClass", "...load ad");
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        InterstitialAd.load(context, adId, build, new InterLoadCallback(this, context, eventTag, showImmediately));
    }

    public final void showAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Show events use their own tag, separate from the load tag.
        String eventTag =
                StringBuilderUtils.concat(new StringBuilder(), this.prefix, "_Sh");
        String analyticsName = this.analyticsName;
        AdEventLogger.logEvent(context, analyticsName, eventTag, "BeginF");
        Log.v("b9ads_SimpleInterClass", "Function show inter simple 2.0");
        if (!this.enabled) {
            AdEventLogger.logEvent(context, analyticsName, eventTag, "NGR_NotSh");
            Log.v("b9ads_SimpleInterClass", "...Show inter cancel by isShow");
            LoadCallback loadCallback = this.listener;
            if (loadCallback != null) loadCallback.onNextAction();
            return;
        }
        if (!isVersionMismatch(this.version, this.allowedVersion)) {
            AdEventLogger.logEvent(context, analyticsName, eventTag, "NGR_NShVer");
            Log.v("b9ads_SimpleInterClass", "...Show inter cancel by ver " + this.version + ", not show ver setting " + this
                            .allowedVersion);
            LoadCallback loadCallback = this.listener;
            if (loadCallback != null) loadCallback.onNextAction();
            return;
        }
        InterstitialAd interstitialAd = this.ad;
        if (interstitialAd == null) {
            AdEventLogger.logEvent(context, analyticsName, eventTag, "NGR_AdNull");
            Log.v("b9ads_SimpleInterClass", "...Show inter cancel by ad null");
            LoadCallback loadCallback = this.listener;
            if (loadCallback != null) loadCallback.onNextAction();
            return;
        }
        // Attached before anything is scheduled, so each lifecycle event of this show reaches the
        // new callback.
        interstitialAd.setFullScreenContentCallback(
                new InterFullScreenCallback(this, context, eventTag));
        // Throws ClassCastException if the context is not an Activity; runOnUiThread and the
        // dialog tasks need one.
        Activity activity = (Activity) context;
        try {
            activity.runOnUiThread(new DialogTask(this, activity, 0));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Timeline from this call: the dialog is posted at once, the ShowAdTask runs after
        // firstDelayMs (1000 ms) and the dismiss task after secondDelayMs (2000 ms), so the dialog
        // is up when ShowAdTask runs.
        new Handler(Looper.getMainLooper())
                .postDelayed(
                        new ShowAdTask(this, context), this.firstDelayMs);
        try {
            new Handler(Looper.getMainLooper())
                    .postDelayed(new DialogTask(this, activity, 1), this.secondDelayMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logged as soon as the tasks are scheduled, before any of them has run.
        AdEventLogger.logEvent(context, analyticsName, eventTag, "EndF");
    }

    // The intro screen sets enabled and showNextActivityBeforeAd through these (Kotlin's isX properties).
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isShowNextActivityBeforeAd() {
        return showNextActivityBeforeAd;
    }

    public void setShowNextActivityBeforeAd(boolean showNextActivityBeforeAd) {
        this.showNextActivityBeforeAd = showNextActivityBeforeAd;
    }
}
