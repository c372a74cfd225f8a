// Stand-in for the GMA mediation API (MediationAppOpenAdCallback).
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback extends MediationAdCallback {
}
