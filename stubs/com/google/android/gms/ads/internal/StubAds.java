// Stand-in for Google Mobile Ads: the shared plumbing of the stand-in ads (callbacks posted to the main looper,
// ad-unit check, response info). Not a class of the real SDK.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public final class StubAds {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private StubAds() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void log(String message) {
        Log.d("Ads", "[stub] " + message);
    }

    /** An empty or null ad-unit id fails the load, as it does with the real SDK. */
    public static LoadAdError checkAdUnit(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid ad unit id", DOMAIN, null, null);
        }
        return null;
    }

    public static ResponseInfo responseInfo() {
        return new ResponseInfo(new AdapterResponseInfo("0", "Stub"));
    }

    public static AdValue noRevenue() {
        return AdValue.zza(AdValue.PrecisionType.PRECISE, "USD", 0L);
    }
}
