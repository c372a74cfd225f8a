/*
 * Relays full screen events of a splash ad to the event log and the manager, with kind choosing
 * the ad: 0 for the app open ad, logged under MngShOp, and any other value for the interstitial,
 * logged under MngShIn. Showing or failing to show clears the matching ad field on the manager, so
 * a later ON_RESUME does not show the same ad again. Dismissal or failure hands control to the
 * holder's onNextAction. Clicks and impressions are only logged.
 */
package ads.splash;

import util.AdEventLogger;

import app.adapters.AdapterHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * 0 selects the app open ad and any other value the interstitial, as passed by the manager's
     * show methods.
     */
    public final int kind;
    public final SplashAdManager manager;

    public FullScreenCallback(SplashAdManager manager, int kind) {
        super();
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onAdClicked() {
        // A click changes no manager state; only the log source differs between the two kinds.
        switch (kind) {
            case 0:
                SplashAdManager appOpenManager = this.manager;
                AdEventLogger.logEvent(appOpenManager.activity, "adSpl", "MngShOp", "onAdClk");
                return;
            default:
                SplashAdManager interstitialManager = this.manager;
                AdEventLogger.logEvent(interstitialManager.activity, "adSpl", "MngShIn", "onAdClk");
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                SplashAdManager appOpenManager = this.manager;
                AdEventLogger.logEvent(appOpenManager.activity, "adSpl", "MngShOp", "onAdDism");
                // Dismissal and a failure to show advance the flow through onNextAction.
                // The app open case logs before advancing, the interstitial case after.
                appOpenManager.callbackHolder.onNextAction();
                return;
            default:
                SplashAdManager interstitialManager = this.manager;
                interstitialManager.callbackHolder.onNextAction();
                AdEventLogger.logEvent(interstitialManager.activity, "adSpl", "MngShIn", "onAdDis");
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                SplashAdManager appOpenManager = this.manager;
                // A failure to show clears the ad and advances the flow, as a dismissal would, so
                // the user is not left on the splash screen.
                appOpenManager.appOpenAd = null;
                // The error code is appended to the event name, so an error with code 3 is logged
                // as onAdFailSh3.
                AdEventLogger.logEvent(appOpenManager.activity, "adSpl", "MngShOp", "onAdFailSh" + adError.getCode());
                appOpenManager.callbackHolder.onNextAction();
                return;
            default:
                SplashAdManager interstitialManager = this.manager;
                interstitialManager.interstitialAd = null;
                AdEventLogger.logEvent(interstitialManager.activity, "adSpl", "MngShIn", "onAdFailSh" + adError.getCode());
                interstitialManager.callbackHolder.onNextAction();
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        // An impression is only logged; revenue arrives separately through PaidEventListener.
        switch (kind) {
            case 0:
                SplashAdManager appOpenManager = this.manager;
                AdEventLogger.logEvent(appOpenManager.activity, "adSpl", "MngShOp", "onAdIm");
                return;
            default:
                SplashAdManager interstitialManager = this.manager;
                AdEventLogger.logEvent(interstitialManager.activity, "adSpl", "MngShIn", "onAdIm");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                SplashAdManager appOpenManager = this.manager;
                // Cleared once the ad is on screen: onStateChanged only shows an ad whose field is
                // still set, so returning to the screen afterwards does not show this ad again.
                appOpenManager.appOpenAd = null;
                AdEventLogger.logEvent(appOpenManager.activity, "adSpl", "MngShOp", "onAdShFull");
                return;
            default:
                SplashAdManager interstitialManager = this.manager;
                interstitialManager.interstitialAd = null;
                AdEventLogger.logEvent(interstitialManager.activity, "adSpl", "MngShIn", "onAdShFull");
                return;
        }
    }
}
