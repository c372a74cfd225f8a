/*
 * Adaptive banner subclass that only adds a fixed extra key; loading and lifecycle handling stay
 * in AdaptiveBanner.
 */
package collapsible;

import androidx.lifecycle.Lifecycle;

import adaptive.AdaptiveBanner;

/**
 * The collapsible banner of Home: an adaptive banner whose request carries the AdMob "collapsible"
 * extra.
 */
public final class CollapsibleBanner extends AdaptiveBanner {
    public final String collapsibleKey = "collapsible";

    /**
     * The unit id and lifecycle are passed to AdaptiveBanner unchanged.
     */
    public CollapsibleBanner(String adUnitId, Lifecycle lifecycle) {
        super(adUnitId, lifecycle);
    }
}
