// Stand-in for the GMA mediation API (MediationAppOpenAdConfiguration).
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration extends MediationAdConfiguration {
}
