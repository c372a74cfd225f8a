/*
 * Serves as the listener for two unrelated callbacks, and the constructor chooses which one. Built
 * with a NativeAdManager, it handles a loaded native ad: it logs LdComp, marks the manager idle,
 * stores the ad, shows it in the container when attachView is set, and also logs Fan when the
 * manager reports isFanAd. Built with the second constructor, it only carries its arguments until
 * a() passes them, together with the delivered value, to r0_2.I.
 */
package ads.nativead;

import util.AdEventLogger;

import state.LoadState;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.impl.gc;
import com.applovin.impl.mc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0;
import com.applovin.impl.td;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.IOException;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener, gc.a_2 {
    /**
     * Typed as Object because the two constructors store different kinds of value in the same
     * slots; each callback casts them back to what its constructor stored, so calling the other
     * role's method throws ClassCastException.
     */
    public final Object manager;
    public final Object context;
    public final Object logEventName;
    public final boolean attachView;
    public final Object container;

    public NativeAdLoadListener(NativeAdManager nativeAdManager, Context context, String logEventName, boolean attach, FrameLayout container) {
        this.manager = nativeAdManager;
        this.context = context;
        this.logEventName = logEventName;
        // When true, the ad is shown as soon as it arrives; otherwise it is only stored on the
        // manager.
        this.attachView = attach;
        this.container = container;
    }

    public NativeAdLoadListener(s0.a_2 dispatcher, mc loadEvent, td mediaData, IOException loadError, boolean attach) {
        this.manager = dispatcher;
        this.context = loadEvent;
        this.logEventName = mediaData;
        // The IOException is kept in the container slot, which a() casts back.
        this.container = loadError;
        this.attachView = attach;
    }

    @Override
    public final void a(Object delivered) {
        s0 result = (s0) delivered;
        r0_2.I((s0.a_2) this.manager, (mc) this.context, (td) this.logEventName, (IOException) this.container, this.attachView, result);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager nativeAdManager = (NativeAdManager) this.manager;
        // Each captured value from the first constructor, and then the ad, is null-checked before
        // any manager state changes.
        Intrinsics.checkNotNullParameter(nativeAdManager, "this$0");
        Context context = (Context) this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String logEventName = (String) this.logEventName;
        Intrinsics.checkNotNullParameter(logEventName, "$logEventFunctionName");
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "callback forNativeAd");
        String trackingKey = nativeAdManager.trackingKey;
        AdEventLogger.logEvent(context, trackingKey, logEventName, "LdComp");
        nativeAdManager.loadState = LoadState.NOT_LOADING;
        // The ad is stored before showNativeAd runs, so the manager already holds the ad it is
        // asked to show.
        nativeAdManager.nativeAd = nativeAd;
        if (this.attachView) {
            nativeAdManager.showNativeAd(context, (FrameLayout) this.container);
        }
        // Checked after the ad is stored; Fan is logged in addition to LdComp.
        if (nativeAdManager.isFanAd()) {
            AdEventLogger.logEvent(context, trackingKey, logEventName, "Fan");
        }
    }
}
