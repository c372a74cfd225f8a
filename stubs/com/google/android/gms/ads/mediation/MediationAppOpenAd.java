// Stand-in for the GMA mediation API (MediationAppOpenAd).
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
