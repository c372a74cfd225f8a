// Stand-in for the Google Mintegral mediation adapter (MintegralMediationAdapter).
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
}
