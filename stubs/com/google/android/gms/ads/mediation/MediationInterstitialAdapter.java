// Stand-in for the GMA mediation API (MediationInterstitialAdapter).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
