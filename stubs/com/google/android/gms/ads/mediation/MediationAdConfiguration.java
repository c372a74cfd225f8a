// Stand-in for the GMA mediation API (MediationAdConfiguration).
package com.google.android.gms.ads.mediation;

public class MediationAdConfiguration {
}
