/*
 * Validates the requested banner size and starts a Pangle banner load for a PangleBannerAd. It is
 * an AdLoadTask: onSuccess maps the mediation ad size onto one of three supported sizes, creates
 * the owner's container and loads through BannerLoadListener. onError and an unsupported size both
 * report a logged AdError to the owner's load callback.
 */
package app.ads.pangle;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MediationUtils;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import java.util.ArrayList;

import app.ads.core.AdLoadTask;
import app.ads.errors.AdErrors;
import app.ads.request.RequestExtras;

public final class PangleBannerLoader implements AdLoadTask {
    public final Context context;
    public final PangleBannerAd owner;
    public final String placementId;
    /**
     * The server parameter string, passed to the request as its ad string and to
     * RequestExtras.apply.
     */
    public final String serverParameters;

    public PangleBannerLoader(PangleBannerAd pangleBannerAd, Context context, String serverParameters, String placementId) {
        this.owner = pangleBannerAd;
        this.context = context;
        this.serverParameters = serverParameters;
        this.placementId = placementId;
    }

    @Override
    public final void onError(AdError adError) {
        // Setup failures passed in here go straight to the mediation callback. No SDK load is
        // attempted.
        Log.w(PangleMediationAdapter.TAG, adError.toString());
        this.owner.loadCallback.onFailure(adError);
    }

    @Override
    public final void onSuccess() {
        PangleBannerAd pangleBannerAd = this.owner;
        MediationBannerAdConfiguration mediationBannerAdConfiguration = pangleBannerAd.config;
        // This is the size the mediation configuration asks for. It is matched below against the
        // sizes Pangle supports.
        AdSize adSize = mediationBannerAdConfiguration.getAdSize();
        // The candidates are 320x50, 300x250 and 728x90. A request for 320x50 maps exactly to the
        // first one.
        ArrayList<AdSize> arrayList = new ArrayList<>(3);
        arrayList.add(new AdSize(320, 50));
        arrayList.add(new AdSize(300, 250));
        arrayList.add(new AdSize(728, 90));
        Context context = this.context;
        // Returns null when none of the candidates matches the requested size, and that ends the
        // load with error 102.
        AdSize findClosestSize = MediationUtils.findClosestSize(context, adSize, arrayList);
        if (findClosestSize == null) {
            // Error 102 is raised locally by the adapter, unlike the SDK errors that
            // BannerLoadListener reports.
            AdError error = AdErrors.adapterError(102, "Failed to request banner ad from Pangle. Invalid banner size.");
            Log.w(PangleMediationAdapter.TAG, error.toString());
            this.owner.loadCallback.onFailure(error);
            return;
        }
        // The container must exist before loadAd, because BannerLoadListener adds the loaded
        // banner view into it.
        this.owner.adContainer = new FrameLayout(context);
        // Pangle is asked for the chosen supported size, not the raw requested one.
        PAGBannerSize pAGBannerSize = new PAGBannerSize(findClosestSize.getWidth(), findClosestSize.getHeight());
        // Dereferences the helper, so a null helper throws NullPointerException before the request
        // is built.
        this.owner.helper.getClass();
        PAGBannerRequest pAGBannerRequest = new PAGBannerRequest(pAGBannerSize);
        String serverParameters = this.serverParameters;
        pAGBannerRequest.setAdString(serverParameters);
        // Extras come from the same banner configuration whose ad size was read above.
        RequestExtras.apply(pAGBannerRequest, serverParameters, mediationBannerAdConfiguration);
        BannerLoadListener bannerLoadListener = new BannerLoadListener(this);
        // Calling getClass on the loader throws NullPointerException if it is null, before the SDK
        // load is started.
        this.owner.loader.getClass();
        PAGBannerAd.loadAd(this.placementId, pAGBannerRequest, bannerLoadListener);
    }
}
