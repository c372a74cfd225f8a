// Stand-in for the Google Pangle adapter's renderer PangleNativeAd (named as written; inert).
package app.ads.pangle;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

import app.ads.core.AdHelper;
import app.ads.core.AdLoader;

public class PangleNativeAd {
    public MediationAdConfiguration config;
    public MediationAdLoadCallback loadCallback;
    public AdHelper helper;
    public AdLoader loader;
}
