/*
 * Relays Google Mobile Ads lifecycle callbacks for one native ad request into its NativeAdManager.
 * Load failure, load success and impression each set the manager's loadState to NOT_LOADING and
 * log an event through AdEventLogger under the manager's trackingKey and the given logEventName.
 * Failure and impression are also forwarded to the manager's optional callback. On failure the
 * held ad is dropped and the container is hidden; on success a paid-event listener is attached to
 * the ad the manager already holds. Swipes are forwarded and logged, while clicks, opens and
 * closes only reach the base class.
 */
package ads.nativead;

import util.AdEventLogger;

import state.LoadState;

import kotlin.jvm.internal.Intrinsics;

import revenue.PaidEventCallback;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListener extends AdListener {
    /**
     * Shared with NativeAdLoadListener, which stores the loaded ad in this same manager; the
     * manager fields written here are loadState and nativeAd.
     */
    public final NativeAdManager manager;
    public final Context context;
    /**
     * Passed unchanged as the event-function name to every AdEventLogger call and to the
     * PaidEventCallback.
     */
    public final String logEventName;
    /**
     * Used only on load failure, when it is hidden; no other callback here touches it.
     */
    public final FrameLayout container;

    public NativeAdListener(NativeAdManager manager, Context context, String logEventName, FrameLayout container) {
        this.manager = manager;
        this.context = context;
        this.logEventName = logEventName;
        this.container = container;
    }

    @Override
    public final void onAdClicked() {
        // Clicks, closes and opens only run the base implementation: nothing is logged, forwarded
        // or changed on the manager.
        super.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        NativeAdManager nativeAdManager = this.manager;
        // Throws NullPointerException here, before any state changes, if the listener was built
        // without a manager.
        nativeAdManager.getClass();
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "callback onAdFailedToLoad");
        super.onAdFailedToLoad(loadAdError);
        // The request has ended, so the manager no longer reports a load in progress.
        nativeAdManager.loadState = LoadState.NOT_LOADING;
        // Drops any ad kept from an earlier load, so the manager holds no ad after a failure.
        nativeAdManager.nativeAd = null;
        // The error code is appended to the event name; for example, code 3 is logged as LdFail3.
        String event = "LdFail" + loadAdError.getCode();
        AdEventLogger.logEvent(this.context, nativeAdManager.trackingKey, this.logEventName, event);
        NativeAdCallback nativeAdCallback = nativeAdManager.callback;
        if (nativeAdCallback != null) {
            nativeAdCallback.onAdFailedToLoad(loadAdError);
        }
        NativeAdManager.hideContainer(this.container);
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdImpression() {
        NativeAdManager nativeAdManager = this.manager;
        nativeAdManager.getClass();
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "callback onAdImpression");
        super.onAdImpression();
        // An impression also counts as the end of loading, so loadState is reset here too.
        nativeAdManager.loadState = LoadState.NOT_LOADING;
        AdEventLogger.logEvent(this.context, nativeAdManager.trackingKey, this.logEventName, "OnIm");
        NativeAdCallback nativeAdCallback = nativeAdManager.callback;
        if (nativeAdCallback != null) {
            nativeAdCallback.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        NativeAdManager nativeAdManager = this.manager;
        nativeAdManager.getClass();
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "callback onAdLoaded");
        super.onAdLoaded();
        // Unlike failure and impression, a successful load is not forwarded to the manager's
        // callback.
        nativeAdManager.loadState = LoadState.NOT_LOADING;
        Context context = this.context;
        String trackingKey = nativeAdManager.trackingKey;
        String logEventName = this.logEventName;
        AdEventLogger.logEvent(context, trackingKey, logEventName, "AdLoaded");
        // The paid-event listener is attached only if the manager already holds the ad, which
        // NativeAdLoadListener.onNativeAdLoaded stores; if it is null here, this callback attaches
        // nothing.
        NativeAd nativeAd = nativeAdManager.nativeAd;
        if (nativeAd != null) {
            nativeAd.setOnPaidEventListener(new PaidEventCallback(nativeAdManager, context, logEventName, 0));
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        // Swipes leave loadState unchanged; the callback is told before the event is logged.
        super.onAdSwipeGestureClicked();
        NativeAdManager nativeAdManager = this.manager;
        NativeAdCallback nativeAdCallback = nativeAdManager.callback;
        if (nativeAdCallback != null) {
            nativeAdCallback.onAdSwiped();
        }
        AdEventLogger.logEvent(this.context, nativeAdManager.trackingKey, this.logEventName, "OnAdSwipe");
    }
}
