// Stand-in for the Google Vungle mediation adapter (com.vungle.mediation.VungleInterstitialAdapter); j/k are its R8 accessors of the listener fields, as written.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter, MediationBannerAdapter {
    private MediationBannerListener bannerListener;
    /**
     * Never set here, so k returns null; the real adapter keeps it per interstitial request.
     */
    private MediationInterstitialListener interstitialListener;

    public static MediationBannerListener j(VungleInterstitialAdapter adapter) {
        return adapter.bannerListener;
    }

    public static MediationInterstitialListener k(VungleInterstitialAdapter adapter) {
        return adapter.interstitialListener;
    }
}
