// Stand-in for the GMA mediation API (rtb.SignalCallbacks).
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
