// Stand-in for the AppLovin SDK: the ad-view controller's lambdas (named as written); inert.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void o(a_2 controller, AppLovinAd ad) {
    }

    public static void a(a_2 controller, MotionEvent event) {
    }

    public static void t(a_2 controller, WebView webView) {
    }
}
