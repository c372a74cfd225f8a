// Stand-in for the AppLovin SDK (com.applovin.adview.AppLovinFullscreenActivity) with its synthetic lambda b (as written); inert.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void b(AppLovinFullscreenActivity activity, Long delay) {
    }
}
