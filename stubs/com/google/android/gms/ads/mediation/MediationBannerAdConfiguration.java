// Stand-in for the GMA mediation API (MediationBannerAdConfiguration): the banner size GMA asks the adapter for.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdSize;

public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    private final AdSize adSize;

    public MediationBannerAdConfiguration(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
