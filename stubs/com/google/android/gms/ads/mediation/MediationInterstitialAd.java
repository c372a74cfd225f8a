// Stand-in for the GMA mediation API (MediationInterstitialAd).
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
