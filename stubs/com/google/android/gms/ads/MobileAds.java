// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): initialization only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        Log.d("Ads", "[stub] MobileAds.initialize");
    }
}
