// Stand-in for the AppLovin SDK (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl; a type only).
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
