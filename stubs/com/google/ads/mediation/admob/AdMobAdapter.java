// Stand-in for the AdMob adapter (com.google.ads.mediation.admob.AdMobAdapter): the key of AdMob's request extras.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
