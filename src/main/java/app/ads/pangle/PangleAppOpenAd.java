/*
 * Adapts a loaded Pangle app-open ad to the mediation app-open interface. The loader and its
 * listener fill its fields: adCallback when the load succeeds, and pagAd with the loaded SDK ad.
 * showAd then attaches an interaction listener and shows that ad. The configuration, load
 * callback, loader and helper given to the constructor are read by PangleAdLoader while the
 * request is built.
 */
package app.ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

import app.oblevia.MultiTypeHolder;

import app.ads.core.AdExtras;
import app.ads.core.AdFactory;
import app.ads.core.AdHelper;
import app.ads.core.AdLoader;

public final class PangleAppOpenAd implements MediationAppOpenAd {
    /**
     * Set by AppOpenLoadListener from the value that loadCallback.onSuccess returns.
     */
    public MediationAppOpenAdCallback adCallback;
    public final MediationAppOpenAdConfiguration config;
    public final AdHelper helper;
    public final AdLoader loader;
    public final MediationAdLoadCallback loadCallback;
    /**
     * Assigned by AppOpenLoadListener after a successful load. showAd reads it.
     */
    public PAGAppOpenAd pagAd;

    public PangleAppOpenAd(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, AdFactory adFactory, AdLoader adLoader, AdHelper adHelper, AdExtras adExtras) {
        this.config = mediationAppOpenAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
        this.loader = adLoader;
        this.helper = adHelper;
    }

    @Override
    public final void showAd(Context context) {
        // A new interaction listener wrapping this ad is attached on every show, before the ad is
        // displayed.
        this.pagAd.setAdInteractionListener(new MultiTypeHolder(this, 6));
        // The SDK show call takes an Activity, so any other Context is passed as null.
        if (context instanceof Activity) {
            this.pagAd.show((Activity) context);
        } else {
            this.pagAd.show(null);
        }
    }
}
