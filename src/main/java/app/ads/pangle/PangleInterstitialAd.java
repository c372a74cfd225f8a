/*
 * Adapts a loaded Pangle interstitial to the mediation interstitial interface. PangleAdLoader
 * reads its configuration and helpers while building the request, and InterstitialLoadListener
 * fills adCallback and pagAd once the load succeeds. showAd attaches an interaction listener to
 * pagAd and shows it, passing an Activity when the given Context is one and null otherwise.
 */
package app.ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import app.wrapper.TaggedWrapper;

import app.ads.core.AdExtras;
import app.ads.core.AdFactory;
import app.ads.core.AdHelper;
import app.ads.core.AdLoader;

public final class PangleInterstitialAd implements MediationInterstitialAd {
    /**
     * Holds the value returned by loadCallback.onSuccess, set by InterstitialLoadListener.
     */
    public MediationInterstitialAdCallback adCallback;
    public final MediationInterstitialAdConfiguration config;
    public final AdHelper helper;
    public final AdLoader loader;
    public final MediationAdLoadCallback loadCallback;
    /**
     * InterstitialLoadListener assigns this after reporting success, and showAd uses it.
     */
    public PAGInterstitialAd pagAd;

    public PangleInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, AdFactory adFactory, AdLoader adLoader, AdHelper adHelper, AdExtras adExtras) {
        this.config = mediationInterstitialAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
        this.loader = adLoader;
        this.helper = adHelper;
    }

    @Override
    public final void showAd(Context context) {
        // A new interaction listener wrapping this ad is attached on each show, before display.
        this.pagAd.setAdInteractionListener(new TaggedWrapper(this, 7));
        // The SDK's show takes an Activity, so a Context that is not an Activity is passed as
        // null.
        if (context instanceof Activity) {
            this.pagAd.show((Activity) context);
        } else {
            this.pagAd.show(null);
        }
    }
}
