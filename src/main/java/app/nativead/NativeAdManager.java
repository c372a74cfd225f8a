/*
 * Base class for a native ad slot. It loads ads with AdLoader, keeps the shown ad in nativeAd and
 * one waiting ad in preloadedAd, and leaves the showing to a subclass's showAndPreloadAd. showIn
 * comes first: it stores the listener and container, inflates and styles the NativeAdView, adds a
 * placeholder and starts a load with showOnLoad set. NativeAdEventListener then stores each loaded
 * ad, and reloadNow either shows the waiting ad or loads one to show. loadState prevents
 * overlapping requests.
 */
package app.nativead;

import util.AdEventLogger;

import util.NetworkChecker;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderUtils;

import keys.KeyHasher;

import consent.ConsentManager;

import callbacks.AdLoadListener;

import state.LoadState;

import observers.LifecycleCallback;

import display.NativeAdListener;

import com.prisazo.spamblocker.phonecall.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdManager {
    public final String adId;
    public final boolean allowFallback;
    public View adView;
    public final String logPrefix;
    public final String logTag;
    public final boolean lazyLoad;
    public NativeAdListener listener;
    public FrameLayout containerLayout;
    /**
     * showAndPreloadAd requests a follow-up preload only while loadedCount is below this value.
     */
    public final int maxLoads;
    public int loadedCount;
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    /**
     * When set, the next completed load is shown at once. showIn and reloadNow set it, and the
     * load callback clears it.
     */
    public boolean showOnLoad;
    /**
     * LOADING from the request until the load callback resets it. loadAd refuses new requests in
     * the meantime.
     */
    public LoadState loadState;
    public NativeAd preloadedAd;

    public NativeAdManager(String adId, String placement, boolean allowFallback, boolean lazyLoad, int maxLoads, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        this.adId = adId;
        this.allowFallback = allowFallback;
        this.lazyLoad = lazyLoad;
        this.maxLoads = maxLoads;
        this.logTag = KeyHasher.hash(placement);
        this.logPrefix = "Mng0";
        this.loadState = LoadState.NOT_LOADING;
        new Bundle();
        // The observer is registered only when a Lifecycle is passed.
        if (lifecycle != null) {
            lifecycle.addObserver(new LifecycleCallback(this, 7));
        }
    }

    public final void loadAd(Context context) {
        final String functionName = StringBuilderUtils.concat(new StringBuilder(), this.logPrefix, "_LdNshCo");
        String logTag = this.logTag;
        AdEventLogger.logEvent(context, logTag, functionName, "BeginF");
        Log.v("NativeAdvanceAdManager0", "Function loadAndShowNative");
        // Only one request runs at a time. A call made during a load is dropped, not queued.
        if (this.loadState == LoadState.LOADING) {
            AdEventLogger.logEvent(context, logTag, functionName, "NGLoading");
            return;
        }
        // Without ad consent or network the request is skipped and no load callback fires, so a
        // pending showOnLoad stays set.
        if (!ConsentManager.Companion.getInstance(context).consentInformation.canRequestAds()) {
            AdEventLogger.logEvent(context, logTag, functionName, "NGUmp");
            return;
        }
        if (!NetworkChecker.isConnected(context)) {
            AdEventLogger.logEvent(context, logTag, functionName, "NGNoNet");
            return;
        }
        Log.v("NativeAdvanceAdManager0", "Function loadAndShowNative-load condition OK, load ad...");
        AdEventLogger.logEvent(context, logTag, functionName, "Request");
        AdEventLogger.logEvent(context, logTag, functionName, "CkLdOk");
        // Set before the request so a second loadAd call during it stops at the guard above.
        this.loadState = LoadState.LOADING;
        // Video starts unmuted and custom controls are requested, which lets FanNativeAdManager
        // call play itself.
        AdLoader.Builder builder = new AdLoader.Builder(context, this.adId).forNativeAd(new NativeAdEventListener(context, this, functionName)).withAdListener(new AdLoadListener(this, context, functionName, 1)).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).setCustomControlsRequested(true).build()).build());
        AdLoader adLoader = builder.build();
        Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
        AdEventLogger.logEvent(context, logTag, functionName, "AdRequest");
        Log.d("NativeAdvanceAdManager0", "Sending ad request: " + adLoader);
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public final void reloadNow() {
        final String functionName = StringBuilderUtils.concat(new StringBuilder(), this.logPrefix, "_RfAd");
        NativeAdView nativeAdView = this.nativeAdView;
        Context context = nativeAdView != null ? nativeAdView.getContext() : null;
        String logTag = this.logTag;
        AdEventLogger.logEvent(context, logTag, functionName, "BeginF");
        // Does nothing until showIn has set a container.
        if (this.containerLayout == null) {
            AdEventLogger.logEvent(context, logTag, functionName, "NGFrLayNull");
            return;
        }
        Log.v("NativeAdvanceAdManager0", "Function reloadNow");
        Log.v("NativeAdvanceAdManager0", "check already loaded ad: " + (this.preloadedAd != null));
        if (this.preloadedAd != null) {
            AdEventLogger.logEvent(context, logTag, functionName, "HasPreLd");
            // Showing the waiting ad also starts the next preload inside showAndPreloadAd.
            showAndPreloadAd();
        } else {
            AdEventLogger.logEvent(context, logTag, functionName, "NoPreLd");
            // With no ad waiting, the next completed load is shown at once. If loadAd refuses, the
            // flag stays set for a later load.
            this.showOnLoad = true;
            View container = this.containerLayout;
            Intrinsics.checkNotNull(container);
            Context containerContext = container.getContext();
            Intrinsics.checkNotNullExpressionValue(containerContext, "getContext(...)");
            loadAd(containerContext);
        }
        AdEventLogger.logEvent(context, logTag, functionName, "EndF");
    }

    public abstract void showAndPreloadAd();

    public final void showIn(FrameLayout frameLayout, int layoutRes, int placeholderLayoutRes, GradientDrawable background, NativeAdListener nativeAdListener) {
        Intrinsics.checkNotNullParameter(frameLayout, "screenFrameLayout");
        final String functionName = StringBuilderUtils.concat(new StringBuilder(), this.logPrefix, "_LdNsh");
        Context context = frameLayout.getContext();
        String logTag = this.logTag;
        AdEventLogger.logEvent(context, logTag, functionName, "BeginF");
        // Both are stored before inflateLayout, which takes its inflater context from
        // containerLayout.
        this.listener = nativeAdListener;
        this.containerLayout = frameLayout;
        inflateLayout(layoutRes);
        if (background != null) {
            NativeAdView nativeAdView = this.nativeAdView;
            ConstraintLayout constraintLayout = nativeAdView != null ? (ConstraintLayout) nativeAdView.findViewById(R.id.n_grey) : null;
            if (constraintLayout != null) {
                constraintLayout.setBackground(background);
            }
        }
        final FanNativeAdManager fanManager = (FanNativeAdManager) this;
        GradientDrawable fanBackground = null;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the
        // catch then leaves fanBackground null. For example, "#FFFFFF" parses, but an unparseable
        // fill or border colour means no Fan background is applied at all.
        try {
            GradientDrawable drawable = new GradientDrawable();
            // A rectangle with corners rounded by 16 px.
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(16.0f);
            if (!Intrinsics.areEqual(fanManager.backgroundColor, "")) {
                drawable.setColor(Color.parseColor(fanManager.backgroundColor));
            }
            if (!Intrinsics.areEqual(fanManager.strokeColor, "")) {
                drawable.setStroke(1, Color.parseColor(fanManager.strokeColor));
            }
            fanBackground = drawable;
        } catch (Exception ignored) {
        }
        Log.v(fanManager.logTagFan, "adjust layout by Fan, drawable background " + fanBackground);
        Log.v(fanManager.logTagFan, "is fan " + fanManager.isFanAd());
        Log.v(fanManager.logTagFan, "button color " + fanManager.buttonColor);
        // The Fan background replaces the one set from the background parameter above, but only
        // when the shown ad is a Fan ad.
        if (fanBackground != null && fanManager.isFanAd()) {
            NativeAdView nativeAdView = fanManager.nativeAdView;
            ConstraintLayout constraintLayout = nativeAdView != null ? (ConstraintLayout) nativeAdView.findViewById(R.id.n_grey) : null;
            if (constraintLayout != null) {
                constraintLayout.setBackground(fanBackground);
            }
        }
        if (!Intrinsics.areEqual(fanManager.buttonColor, "") && fanManager.isFanAd()) {
            NativeAdView nativeAdView = fanManager.nativeAdView;
            Button button = nativeAdView != null ? (Button) nativeAdView.findViewById(R.id.n_cta) : null;
            if (button != null) {
                button.setBackgroundColor(Color.parseColor(fanManager.buttonColor));
            }
        }
        // The placeholder fills the container until showAndPreloadAd clears it and adds the ad
        // view.
        View placeholderView = LayoutInflater.from(context).inflate(placeholderLayoutRes, (ViewGroup) null);
        this.adView = placeholderView;
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }
        ViewGroup viewGroup = this.containerLayout;
        if (viewGroup != null) {
            viewGroup.addView(this.adView);
        }
        // Set so the first completed load is shown immediately.
        this.showOnLoad = true;
        AdEventLogger.logEvent(context, logTag, functionName, "ClLdNShCo");
        Intrinsics.checkNotNull(context);
        loadAd(context);
    }

    /**
     * Inflates without a parent. If the root is not a NativeAdView, nativeAdView keeps its
     * previous value.
     */
    public void inflateLayout(int layoutRes) {
        ViewGroup viewGroup = this.containerLayout;
        View inflatedView = LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(layoutRes, (ViewGroup) null);
        if (inflatedView instanceof NativeAdView) {
            this.nativeAdView = (NativeAdView) inflatedView;
        }
    }
}
