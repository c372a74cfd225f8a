/*
 * Connects Facebook Audience Network banner events to Google Mobile Ads mediation. A successful
 * load hands this object to the load callback and keeps the banner callback it returns. Later
 * clicks and impressions are forwarded to that callback. A load error is converted and reported as
 * a failure. getView gives mediation whatever the container field holds.
 */
package eltavio;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class FacebookBannerAd implements MediationBannerAd, AdListener {
    public AdView adView;
    public MediationBannerAdCallback adCallback;
    public FrameLayout container;
    /**
     * Receives exactly one outcome per load, either onSuccess or onFailure.
     */
    public final MediationAdLoadCallback loadCallback;

    public FacebookBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, mediation.AdFactory adFactory) {
        this.loadCallback = mediationAdLoadCallback;
    }

    @Override
    public final View getView() {
        return this.container;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Stays null until onAdLoaded, so a click before then is dropped. One click is reported as
        // clicked, opened and left-application, in that order.
        MediationBannerAdCallback mediationBannerAdCallback = this.adCallback;
        if (mediationBannerAdCallback != null) {
            mediationBannerAdCallback.reportAdClicked();
            this.adCallback.onAdOpened();
            this.adCallback.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.adCallback = (MediationBannerAdCallback) this.loadCallback.onSuccess(this);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Converts the Facebook error into the Google error type, so the logged message and the
        // failure match.
        com.google.android.gms.ads.AdError mediationError = FacebookMediationAdapter.getAdError(adError);
        Log.w(FacebookMediationAdapter.TAG, mediationError.getMessage());
        this.loadCallback.onFailure(mediationError);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // Impressions that arrive before a successful load are dropped.
        MediationBannerAdCallback mediationBannerAdCallback = this.adCallback;
        if (mediationBannerAdCallback != null) {
            mediationBannerAdCallback.reportAdImpression();
        }
    }
}
