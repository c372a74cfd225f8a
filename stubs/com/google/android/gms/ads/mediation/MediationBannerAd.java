// Stand-in for the GMA mediation API (MediationBannerAd).
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAd {
    View getView();
}
