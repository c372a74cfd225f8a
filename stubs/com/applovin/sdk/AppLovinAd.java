// Stand-in for the AppLovin SDK (com.applovin.sdk.AppLovinAd; a type only).
package com.applovin.sdk;

public interface AppLovinAd {
}
