// Stand-in for the Google Pangle adapter's renderer PangleBannerAd (named as written): holds the load state of one banner; the loader fills adContainer.
package app.ads.pangle;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import app.ads.core.AdHelper;
import app.ads.core.AdLoader;

/**
 * Unlike the adapter's class, this stub has no render(), so it loads nothing itself; getView gives
 * null, and shows and clicks go unreported, until other code sets adContainer and adCallback.
 */
public class PangleBannerAd implements MediationBannerAd, PAGBannerAdInteractionListener {
    public MediationBannerAdConfiguration config;
    public MediationAdLoadCallback loadCallback;
    public AdHelper helper;
    public AdLoader loader;
    public FrameLayout adContainer;
    public MediationBannerAdCallback adCallback;

    public PangleBannerAd(MediationBannerAdConfiguration config, MediationAdLoadCallback loadCallback, AdHelper helper, AdLoader loader) {
        this.config = config;
        this.loadCallback = loadCallback;
        this.helper = helper;
        this.loader = loader;
    }

    @Override
    public View getView() {
        return adContainer;
    }

    @Override
    public void onAdShowed() {
        if (adCallback != null) {
            adCallback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        if (adCallback != null) {
            adCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
    }
}
