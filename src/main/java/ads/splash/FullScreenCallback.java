package ads.splash;

import util.AdEventLogger;

import app.adapters.AdapterHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * kind 0 handles app open ad events; any other value handles interstitial events. The kind also
 * picks the source tag used in each log.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    public final SplashAdManager manager;

    public FullScreenCallback(SplashAdManager manager, int kind) {
        super();
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0:
                SplashAdManager manager = this.manager;
                AdEventLogger.logEvent(manager.activity, "adSpl", "MngShOp", "onAdClk");
                return;
            default:
                SplashAdManager manager2 = this.manager;
                AdEventLogger.logEvent(manager2.activity, "adSpl", "MngShIn", "onAdClk");
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                SplashAdManager manager = this.manager;
                AdEventLogger.logEvent(manager.activity, "adSpl", "MngShOp", "onAdDism");
                // Dismissal and a failure to show advance the flow through onNextAction.
                // The app open case logs before advancing, the interstitial case after.
                manager.callbackHolder.onNextAction();
                return;
            default:
                SplashAdManager manager2 = this.manager;
                manager2.callbackHolder.onNextAction();
                AdEventLogger.logEvent(manager2.activity, "adSpl", "MngShIn", "onAdDis");
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                SplashAdManager manager = this.manager;
                // A failure to show clears the ad and advances the flow, as a dismissal would, so
                // the user is not left on the splash screen.
                manager.appOpenAd = null;
                AdEventLogger.logEvent(manager.activity, "adSpl", "MngShOp", "onAdFailSh" + adError.getCode());
                manager.callbackHolder.onNextAction();
                return;
            default:
                SplashAdManager manager_ = this.manager;
                manager_.interstitialAd = null;
                AdEventLogger.logEvent(manager_.activity, "adSpl", "MngShIn", "onAdFailSh" + adError.getCode());
                manager_.callbackHolder.onNextAction();
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 0:
                SplashAdManager manager = this.manager;
                AdEventLogger.logEvent(manager.activity, "adSpl", "MngShOp", "onAdIm");
                return;
            default:
                SplashAdManager manager2 = this.manager;
                AdEventLogger.logEvent(manager2.activity, "adSpl", "MngShIn", "onAdIm");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                SplashAdManager manager = this.manager;
                // Full-screen ads are single use, so the reference is dropped once shown. Paid
                // events that arrive later see a null ad.
                manager.appOpenAd = null;
                AdEventLogger.logEvent(manager.activity, "adSpl", "MngShOp", "onAdShFull");
                return;
            default:
                SplashAdManager manager2 = this.manager;
                manager2.interstitialAd = null;
                AdEventLogger.logEvent(manager2.activity, "adSpl", "MngShIn", "onAdShFull");
                return;
        }
    }
}
