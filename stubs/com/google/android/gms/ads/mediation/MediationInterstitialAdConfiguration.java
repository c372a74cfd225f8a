// Stand-in for the GMA mediation API (MediationInterstitialAdConfiguration).
package com.google.android.gms.ads.mediation;

public class MediationInterstitialAdConfiguration extends MediationAdConfiguration {
}
