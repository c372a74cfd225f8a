// Stand-in for the GMA mediation API (MediationInterstitialAdCallback).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdCallback extends MediationAdCallback {
}
