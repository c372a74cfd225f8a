// Stand-in for the GMA mediation API (MediationBannerAdCallback).
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}
