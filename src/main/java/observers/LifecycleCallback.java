/*
 * A lifecycle observer that dispatches on kind. Kind 1 forwards every event to its owner, kind 7
 * drives a NativeAdManager, and all other kinds ignore events.
 */
package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.nativead.FanNativeAdManager;
import app.nativead.NativeAdManager;

/**
 * Follows the lifecycle of the screen that owns an ad manager. Kind 7 (an app.nativead manager): on resume the
 * placement is refreshed when the manager was built with reload-when-resume; on destroy its ads are destroyed, its
 * pending reload dropped and the observer removed.
 */
public final class LifecycleCallback implements LifecycleEventObserver {
    public final Object owner;
    public final int kind;

    public LifecycleCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 1) {
            // Kind 1: the splash ad manager (ads.splash.SplashAdManager) follows the screen itself.
            ((LifecycleEventObserver) owner).onStateChanged(source, event);
            return;
        }
        if (kind != 7) {
            return;
        }
        NativeAdManager manager = (NativeAdManager) owner;
        // On resume the manager reloads only when allowFallback is set; events other than resume
        // and destroy are ignored.
        if (event == Lifecycle.Event.ON_RESUME && manager.allowFallback) {
            manager.reloadNow();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Both ads are checked for null, since either may not exist when the screen is
            // destroyed.
            if (manager.nativeAd != null) {
                manager.nativeAd.destroy();
            }
            if (manager.preloadedAd != null) {
                manager.preloadedAd.destroy();
            }
            // Only a FanNativeAdManager has a handler here. Passing null removes every pending
            // callback and message, so no queued reload runs after destroy.
            if (manager instanceof FanNativeAdManager) {
                ((FanNativeAdManager) manager).handler.removeCallbacksAndMessages(null);
            }
            // The observer removes itself last, so a destroyed manager gets no further events.
            source.getLifecycle().removeObserver(this);
        }
    }
}
