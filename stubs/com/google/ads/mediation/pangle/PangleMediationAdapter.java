// Stand-in for the Google Pangle mediation adapter (PangleMediationAdapter); GMA never instantiates an adapter here.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}
