// Stand-in for the AppLovin SDK (com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer) with its synthetic accessor b (as written); inert.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public class MaxAdPlacer {
    public static void b(MaxAdPlacer placer, int position, Collection positions) {
    }
}
