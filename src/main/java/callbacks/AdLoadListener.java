/*
 * Forwards the AdMob callbacks of one native ad load to the owning NativeAdManager. Every event is
 * logged under the manager's tag and the given function name. A failed load also clears the
 * manager's load state and tells the manager's listener; an impression goes to that listener too.
 */
package callbacks;

import android.content.Context;

import app.nativead.NativeAdManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import display.NativeAdListener;
import state.LoadState;
import util.AdEventLogger;

/**
 * AdMob listener of one load of an app.nativead manager (kind 1): a failed load frees the slot and is passed on, as
 * is the impression; the other events are logged.
 */
public final class AdLoadListener extends AdListener {
    public final NativeAdManager manager;
    public final Context context;
    public final String function;
    /**
     * Stored from the constructor; none of the callbacks here reads it.
     */
    public final int kind;

    public AdLoadListener(NativeAdManager manager, Context context, String function, int kind) {
        this.manager = manager;
        this.context = context;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared before anything else, so a new load may start even if logging or the listener
        // throws. The error code becomes part of the event name: code 3, for example, logs
        // "LdFail3".
        manager.loadState = LoadState.NOT_LOADING;
        AdEventLogger.logEvent(context, manager.logTag, function, "LdFail" + error.getCode());
        // The listener is read once into a local, and the manager may have none set. With none,
        // the failure is only logged.
        NativeAdListener listener = manager.listener;
        if (listener != null) {
            listener.onAdLoadFailed(error);
        }
    }

    @Override
    public void onAdImpression() {
        AdEventLogger.logEvent(context, manager.logTag, function, "OnIm");
        // Same pattern as the failure path: the impression is always logged and is forwarded only
        // if a listener is set.
        NativeAdListener listener = manager.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        // A successful load only logs here; this method does not hand the ad to the manager.
        AdEventLogger.logEvent(context, manager.logTag, function, "AdLoaded");
    }

    @Override
    public void onAdClicked() {
        AdEventLogger.logEvent(context, manager.logTag, function, "OnClk");
    }

    @Override
    public void onAdOpened() {
        AdEventLogger.logEvent(context, manager.logTag, function, "OnOpen");
    }

    @Override
    public void onAdClosed() {
        AdEventLogger.logEvent(context, manager.logTag, function, "OnClose");
    }

    @Override
    public void onAdSwipeGestureClicked() {
        AdEventLogger.logEvent(context, manager.logTag, function, "OnAdSwipe");
    }
}
