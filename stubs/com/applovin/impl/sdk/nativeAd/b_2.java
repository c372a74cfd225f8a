// Stand-in for the AppLovin SDK: the native-ad loader's lambda (named as written); inert.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(b_2 loader, AppLovinNativeAdImpl ad) {
    }
}
