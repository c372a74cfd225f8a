// Stand-in for the GMA mediation API (MediationBannerAdapter).
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
