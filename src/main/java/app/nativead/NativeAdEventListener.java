/*
 * Handles the AdLoader's native-ad callback and each loaded ad's paid-event callback for a
 * NativeAdManager. A completed load resets the manager's loadState, counts the load and keeps the
 * ad in the single preloadedAd slot. If showOnLoad is set, it then shows the ad at once through
 * showAndPreloadAd. Paid events go to the manager's listener and to AdRevenueReporter.
 */
package app.nativead;

import util.AdEventLogger;

import state.LoadState;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import display.NativeAdListener;

import revenue.AdRevenueReporter;

public final class NativeAdEventListener implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final Context context;
    public final NativeAdManager manager;
    public final String logFunctionName;

    /**
     * Both constructors set the same three fields and differ only in parameter order. loadAd uses
     * this one for the load callback, and onNativeAdLoaded uses the other for the paid callback.
     */
    public NativeAdEventListener(Context context, NativeAdManager manager, String logFunctionName) {
        this.context = context;
        this.manager = manager;
        this.logFunctionName = logFunctionName;
    }

    public NativeAdEventListener(NativeAdManager manager, Context context, String logFunctionName) {
        this.manager = manager;
        this.context = context;
        this.logFunctionName = logFunctionName;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        Activity activity;
        Context context = this.context;
        final NativeAdManager nativeAdManager = this.manager;
        Intrinsics.checkNotNullParameter(nativeAdManager, "this$0");
        String functionName = this.logFunctionName;
        Intrinsics.checkNotNullParameter(functionName, "$logEventFunctionName");
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        // Each loaded ad gets its own paid-event listener, bound to the same manager, context and
        // function name.
        nativeAd.setOnPaidEventListener(new NativeAdEventListener(nativeAdManager, context, functionName));
        String logTag = nativeAdManager.logTag;
        AdEventLogger.logEvent(context, logTag, functionName, "LdComp");
        AdEventLogger.logEvent(context, logTag, functionName, "ClOnLdCompF");
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Only an Activity context is checked. If that Activity is destroyed or finishing, the ad
        // is destroyed without being counted or stored, and loadState is still reset so later
        // loads are not blocked.
        if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
            AdEventLogger.logEvent(context, logTag, functionName, "ActDestroyed");
            nativeAdManager.loadState = LoadState.NOT_LOADING;
            nativeAd.destroy();
            return;
        }
        // Reset before showAndPreloadAd below, because that call may start the next preload
        // through loadAd, which returns early while the state is LOADING.
        nativeAdManager.loadState = LoadState.NOT_LOADING;
        final String loadCompleteName = nativeAdManager.logPrefix + "_OnLdComp";
        Log.v("NativeAdvanceAdManager0", "Function onLoadComplete");
        AdEventLogger.logEvent(context, logTag, loadCompleteName, "BeginF");
        nativeAdManager.loadedCount++;
        Log.v("NativeAdvanceAdManager0", "increased loadNtime, loadedNTime = " + nativeAdManager.loadedCount);
        // Only one ad waits at a time; an older unshown ad is destroyed before the new one takes
        // its place.
        if (nativeAdManager.preloadedAd != null) {
            nativeAdManager.preloadedAd.destroy();
        }
        nativeAdManager.preloadedAd = nativeAd;
        if (nativeAdManager.showOnLoad) {
            AdEventLogger.logEvent(context, logTag, loadCompleteName, "ShImm");
            // Cleared first, so later loads stay in preloadedAd until reloadNow or another show
            // request.
            nativeAdManager.showOnLoad = false;
            nativeAdManager.showAndPreloadAd();
        } else {
            AdEventLogger.logEvent(context, logTag, loadCompleteName, "NotShImm");
        }
        AdEventLogger.logEvent(context, logTag, loadCompleteName, "EndF");
        // The listener hears of the load only after any immediate show has finished.
        NativeAdListener listener = nativeAdManager.listener;
        if (listener != null) {
            listener.onNativeAdLoaded(nativeAd);
        }
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        NativeAdManager nativeAdManager = this.manager;
        Intrinsics.checkNotNullParameter(nativeAdManager, "this$0");
        Context context = this.context;
        String functionName = this.logFunctionName;
        Intrinsics.checkNotNullParameter(functionName, "$logEventFunctionName");
        Intrinsics.checkNotNullParameter(adValue, "adValue");
        NativeAdListener listener = nativeAdManager.listener;
        if (listener != null) {
            listener.onPaidEvent(adValue);
        }
        // Revenue is reported with the adapter info of the ad the manager currently shows, read
        // when the event fires. A null anywhere in that chain passes null to AdRevenueReporter.
        NativeAd nativeAd = nativeAdManager.nativeAd;
        ResponseInfo responseInfo;
        AdapterResponseInfo loadedAdapterResponseInfo;
        if (nativeAd != null && (responseInfo = nativeAd.getResponseInfo()) != null) {
            loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
        } else {
            loadedAdapterResponseInfo = null;
        }
        AdRevenueReporter.report(loadedAdapterResponseInfo, adValue);
        AdEventLogger.logEvent(context, nativeAdManager.logTag, functionName, "onPaid");
    }
}
