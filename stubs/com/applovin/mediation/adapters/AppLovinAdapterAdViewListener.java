// Stand-in for the AppLovin SDK: the AppLovin adapter's ad-view listener with its lambda a (as written); inert.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
