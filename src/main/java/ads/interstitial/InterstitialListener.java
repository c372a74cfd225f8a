/*
 * Receives the com.facebook.ads callbacks for one interstitial and mirrors them into an
 * InterstitialModel and into AdEventLogger events, each tagged with the host activity, placement
 * and remote key given at construction. A successful load stores the ad in the model. When the
 * model's keyRemoteConfig is load_and_show in any letter case, the listener hands straight over to
 * InterstitialManager.showAd. A failed load in that mode, or any dismissal, calls
 * InterstitialManager.proceedFromIntro instead so the intro flow moves on. The manager's static
 * isShowing flag, set by showAd, is cleared here when the ad is dismissed.
 */
package ads.interstitial;

import util.AdEventLogger;

import state.LoadState;

import model.InterstitialModel;

import kotlin.jvm.internal.Intrinsics;

import app.wrapper.TaggedWrapper;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import androidx.appcompat.app.AppCompatActivity;

import logging.AdLog;

import java.util.Locale;

public final class InterstitialListener implements InterstitialAdListener {
    public final TaggedWrapper callback;
    public final String placement;
    public final AppCompatActivity host;
    public final InterstitialAd interstitialAd;
    public final InterstitialModel model;
    public final String remoteKey;

    public InterstitialListener(InterstitialModel interstitialModel, AppCompatActivity host, String placement, String remoteKey, InterstitialAd interstitialAd, TaggedWrapper taggedWrapper) {
        this.model = interstitialModel;
        this.host = host;
        this.placement = placement;
        this.remoteKey = remoteKey;
        this.interstitialAd = interstitialAd;
        this.callback = taggedWrapper;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad adItem) {
        Log.v("InterFanManagerTag", AdLog.prefix + " ad loaded");
        InterstitialModel interstitialModel = this.model;
        // The ad is stored before the load_and_show check, so showAd can find it when it reads the
        // intro model.
        interstitialModel.ad = this.interstitialAd;
        interstitialModel.loadState = LoadState.NOT_LOADING;
        String remoteKey = this.remoteKey;
        AppCompatActivity host = this.host;
        String placement = this.placement;
        AdEventLogger.logEvent(host, placement, remoteKey, "onLoaded");
        InterstitialModel model = this.model;
        // Locale.ROOT keeps the lower-casing independent of the device language, so a value such
        // as LOAD_AND_SHOW still matches; any other value only stores the ad and logs the event.
        boolean loadAndShow = Intrinsics.areEqual(model.keyRemoteConfig.toLowerCase(Locale.ROOT), "load_and_show");
        TaggedWrapper taggedWrapper = this.callback;
        if (loadAndShow) {
            // showAd looks up the model stored under ad_inter_intro, not this.model, so the
            // immediate show acts on that entry whichever model this listener fills.
            InterstitialManager.showAd(this.host, taggedWrapper);
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad adItem) {
        Log.v("InterFanManagerTag", AdLog.prefix + " Ad Clicked");
        AdEventLogger.logEvent(this.host, this.placement, this.remoteKey, "onClk");
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad adItem, AdError error) {
        Log.v("InterFanManagerTag", AdLog.prefix + " error " + (error != null ? Integer.valueOf(error.getErrorCode()) : null) + ": " + (error != null ? error.getErrorMessage() : null));
        InterstitialModel interstitialModel = this.model;
        // With ad set to null, a later showAd that finds this model takes its no-ad path and goes
        // straight to proceedFromIntro.
        interstitialModel.ad = null;
        interstitialModel.loadState = LoadState.NOT_LOADING;
        // The error code is appended to the event name: code 1001 gives onLdFail1001, and a null
        // error gives onLdFailnull.
        AdEventLogger.logEvent(this.host, this.placement, this.remoteKey, "onLdFail" + (error != null ? Integer.valueOf(error.getErrorCode()) : null));
        InterstitialModel model = this.model;
        if (Intrinsics.areEqual(model.keyRemoteConfig.toLowerCase(Locale.ROOT), "load_and_show")) {
            InterstitialManager.proceedFromIntro();
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad adItem) {
        Log.v("InterFanManagerTag", AdLog.prefix + " Interstitial Displayed");
        AdEventLogger.logEvent(this.host, this.placement, this.remoteKey, "onShFull");
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad adItem) {
        Log.v("InterFanManagerTag", AdLog.prefix + " Interstitial Dismissed");
        // isShowing is already false when the next screen opens; proceedFromIntro also empties the
        // ad_inter_intro model, so an ad that has been shown is not shown again from it.
        InterstitialManager.isShowing = false;
        InterstitialManager.proceedFromIntro();
        Log.d("InterFanManagerTag", "Quảng cáo ad_inter_intro đã bị đóng.");
        String remoteKey = this.remoteKey;
        AdEventLogger.logEvent(this.host, this.placement, remoteKey, "onDism");
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad adItem) {
        Log.v("InterFanManagerTag", AdLog.prefix + " Logging Impression");
        AdEventLogger.logEvent(this.host, this.placement, this.remoteKey, "onIm");
    }
}
