/*
 * Shows native ads for one slot, treating an ad as a Fan ad when its loaded adapter's ad source id
 * is in a fixed list. showAndPreloadAd promotes the preloaded ad to the shown ad and binds its
 * assets into the inflated NativeAdView. It then puts that view into the container and requests
 * the next preload while loadedCount is below maxLoads. For Fan ads the manager can pick another
 * layout from AdLayoutConfig.registry, restyle the card in showIn and limit which asset views stay
 * clickable. Video ads hand the next step to VideoEndListener, while other ads get a delayed
 * ReloadTask on a main-thread handler.
 */
package app.nativead;

import util.AdEventLogger;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderUtils;

import layout.AdLayoutConfig;

import display.NativeAdListener;

import com.prisazo.spamblocker.phonecall.R;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Iterator;

public final class FanNativeAdManager extends NativeAdManager {
    /**
     * Starts true. When false, ads without video post no ReloadTask.
     */
    public boolean autoReload;
    /**
     * Fill colour for the card, parsed with Color.parseColor in showIn. An empty value leaves the
     * fill unset.
     */
    public String backgroundColor;
    /**
     * Call-to-action background colour, applied in showIn only for a Fan ad and only when not
     * empty.
     */
    public String buttonColor;
    /**
     * For a Fan ad, true selects click mode 2, which makes no asset view clickable and overrides
     * useFanFirst.
     */
    public boolean clicksDisabledOnly;
    /**
     * Ad source ids that isFanAd compares with the loaded adapter's id. A match is what turns on
     * every Fan-specific branch.
     */
    public final ArrayList fanAdSourceIds;
    /**
     * Bound to the main looper, so the posted ReloadTask runs on the UI thread. Each showing
     * without video clears this handler's queue before posting.
     */
    public final Handler handler;
    public final String logTagFan;
    public final String placement;
    public final String placementTag;
    /**
     * Key that inflateLayout looks up in AdLayoutConfig.registry to choose a layout for Fan ads.
     */
    public String preferredSourceId;
    /**
     * Milliseconds. A value of zero or less disables the delayed reload for ads without video.
     */
    public long reloadDelay;
    /**
     * Border colour for the card, drawn 1 px wide by showIn when not empty.
     */
    public String strokeColor;
    /**
     * When true and the shown ad is a Fan ad, only the call-to-action stays clickable (click mode
     * 1).
     */
    public boolean useFanFirst;
    /**
     * The Fan settings as RemoteConfigAdLoader sets them before loadAndShow, which hands them to clicksDisabledOnly,
     * useFanFirst, preferredSourceId, backgroundColor, strokeColor and buttonColor.
     */
    public boolean changeDisableClickAllWhenFan;
    public boolean changeButtonClickOnlyWhenFan;
    public String adLayoutFan;
    public String bgColorFan;
    public String borderColorFan;
    public String buttonColorFan;

    /**
     * Passes everything but delay to NativeAdManager, then sets the Fan defaults: autoReload and
     * useFanFirst on, with an empty layout key and empty colours.
     */
    public FanNativeAdManager(String adId, String placement, boolean allowFallback, boolean lazyLoad, long delay, int maxLoads, Lifecycle lifecycle) {
        super(adId, placement, allowFallback, lazyLoad, maxLoads, lifecycle);
        Intrinsics.checkNotNullParameter(adId, "adId");
        this.placement = placement;
        // delay is in seconds, as reload_time_when_not_video gives it (the test screen passes 15).
        this.reloadDelay = delay * 1000;
        this.autoReload = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.placementTag = placement;
        this.logTagFan = "NativeAdvanceAdManager2";
        this.fanAdSourceIds = CollectionsKt.arrayListOf(new String[]{"10568273599589928883", "11198165126854996598"});
        this.useFanFirst = true;
        this.preferredSourceId = "";
        this.backgroundColor = "";
        this.strokeColor = "";
        this.buttonColor = "";
    }

    /**
     * Reads the ad currently shown in nativeAd, not preloadedAd, following response info to the
     * loaded adapter's ad source id. Any null along that chain gives "0", which is not in
     * fanAdSourceIds, so the result is false. This means it also returns false before any ad has
     * been shown.
     */
    public final boolean isFanAd() {
        ResponseInfo responseInfo;
        AdapterResponseInfo loadedAdapterResponseInfo;
        String adSourceId;
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd == null || (responseInfo = nativeAd.getResponseInfo()) == null
                || (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) == null
                || (adSourceId = loadedAdapterResponseInfo.getAdSourceId()) == null) {
            adSourceId = "0";
        }
        if (this.fanAdSourceIds.contains(adSourceId)) {
            return true;
        }
        return false;
    }

    /**
     * Needs both an inflated NativeAdView and a preloaded ad. Without either it reports
     * onAdUnavailable and goes straight to the click-mode step, which runs on every path.
     * NativeAdEventListener calls this when showOnLoad is set, and reloadNow calls it when an ad
     * is waiting.
     */
    @Override // app.nativead.NativeAdManager
    public final void showAndPreloadAd() {
        Context context;
        String functionName = StringBuilderUtils.concat(new StringBuilder(), this.logPrefix, "_ShNPreLd");
        View container = this.containerLayout;
        if (container != null) {
            context = container.getContext();
        } else {
            context = null;
        }
        String logTag = this.logTag;
        AdEventLogger.logEvent(context, logTag, functionName, "BeginF");
        Log.v("NativeAdvanceAdManager0", "Function showAndPreloadAd");
        View shownView = null;
        if (this.nativeAdView == null) {
            AdEventLogger.logEvent(context, logTag, functionName, "NGNtVNu");
            NativeAdListener nativeAdListener = this.listener;
            if (nativeAdListener != null) {
                nativeAdListener.onAdUnavailable();
            }
        } else if (this.preloadedAd == null) {
            AdEventLogger.logEvent(context, logTag, functionName, "NGNtPreLdNu");
            NativeAdListener nativeAdListener = this.listener;
            if (nativeAdListener != null) {
                nativeAdListener.onAdUnavailable();
            }
        } else {
            // The old shown ad is destroyed before being replaced. preloadedAd is then cleared so
            // the next load fills an empty slot.
            NativeAd previousAd = this.nativeAd;
            if (previousAd != null) {
                previousAd.destroy();
            }
            this.nativeAd = this.preloadedAd;
            this.preloadedAd = null;
            AdEventLogger.logEvent(context, logTag, functionName, "ClPsNtAv");
            NativeAd currentAd = this.nativeAd;
            if (currentAd != null) {
                shownView = this.nativeAdView;
            }
            if (shownView != null) {
                if (currentAd != null) {
                    Log.v("NativeAdvanceAdManager0", "pushNativeAdView");
                    Context viewContext = shownView.getContext();
                    String pushFunctionName = this.logPrefix + "_PsNtAv";
                    AdEventLogger.logEvent(viewContext, logTag, pushFunctionName, "BeginF");
                    // Asset views are looked up by id in the inflated layout and registered with
                    // the NativeAdView. A layout without one of these ids leaves that asset null,
                    // and every binding step below skips null views.
                    View mediaViewCandidate = ((NativeAdView) shownView).findViewById(R.id.n_media_view);
                    NativeAdView nativeAdView = (NativeAdView) shownView;
                    nativeAdView.setMediaView(mediaViewCandidate instanceof MediaView ? (MediaView) mediaViewCandidate : null);
                    nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.n_headline));
                    nativeAdView.setBodyView(nativeAdView.findViewById(R.id.n_body_text));
                    nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.n_cta));
                    nativeAdView.setIconView(nativeAdView.findViewById(R.id.n_ic_view));
                    nativeAdView.setPriceView(nativeAdView.findViewById(R.id.n_price));
                    nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.n_stars));
                    nativeAdView.setStoreView(nativeAdView.findViewById(R.id.n_store));
                    nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.n_advertiser));
                    View headlineView = nativeAdView.getHeadlineView();
                    // Each asset is filled only if its view has the expected widget type, so a
                    // layout using another type leaves it unset instead of throwing.
                    TextView headlineText = headlineView instanceof TextView ? (TextView) headlineView : null;
                    if (headlineText != null) {
                        headlineText.setText(currentAd.getHeadline());
                    }
                    MediaView mediaView = nativeAdView.getMediaView();
                    if (mediaView != null) {
                        mediaView.setMediaContent(currentAd.getMediaContent());
                    }
                    // A missing asset hides its view with INVISIBLE, so the layout keeps its
                    // space. Only the icon uses GONE and collapses.
                    if (currentAd.getBody() == null) {
                        View bodyView = nativeAdView.getBodyView();
                        if (bodyView != null) {
                            bodyView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        View bodyView = nativeAdView.getBodyView();
                        if (bodyView != null) {
                            bodyView.setVisibility(View.VISIBLE);
                        }
                        View bodyAsset = nativeAdView.getBodyView();
                        TextView bodyText = bodyAsset instanceof TextView ? (TextView) bodyAsset : null;
                        if (bodyText != null) {
                            bodyText.setText(currentAd.getBody());
                        }
                    }
                    if (currentAd.getCallToAction() == null) {
                        View callToActionView = nativeAdView.getCallToActionView();
                        if (callToActionView != null) {
                            callToActionView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        View callToActionView = nativeAdView.getCallToActionView();
                        if (callToActionView != null) {
                            callToActionView.setVisibility(View.VISIBLE);
                        }
                        View callToActionAsset = nativeAdView.getCallToActionView();
                        Button callToActionButton = callToActionAsset instanceof Button ? (Button) callToActionAsset : null;
                        if (callToActionButton != null) {
                            callToActionButton.setText(currentAd.getCallToAction());
                        }
                    }
                    if (currentAd.getIcon() == null) {
                        View iconView = nativeAdView.getIconView();
                        if (iconView != null) {
                            iconView.setVisibility(View.GONE);
                        }
                    } else {
                        View iconAsset = nativeAdView.getIconView();
                        ImageView iconImage = iconAsset instanceof ImageView ? (ImageView) iconAsset : null;
                        if (iconImage != null) {
                            NativeAd.Image icon = currentAd.getIcon();
                            iconImage.setImageDrawable(icon != null ? icon.getDrawable() : null);
                        }
                        View iconView = nativeAdView.getIconView();
                        if (iconView != null) {
                            iconView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (currentAd.getPrice() == null) {
                        View priceView = nativeAdView.getPriceView();
                        if (priceView != null) {
                            priceView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        View priceView = nativeAdView.getPriceView();
                        if (priceView != null) {
                            priceView.setVisibility(View.VISIBLE);
                        }
                        View priceAsset = nativeAdView.getPriceView();
                        TextView priceText = priceAsset instanceof TextView ? (TextView) priceAsset : null;
                        if (priceText != null) {
                            priceText.setText(currentAd.getPrice());
                        }
                    }
                    if (currentAd.getStore() == null) {
                        View storeView = nativeAdView.getStoreView();
                        if (storeView != null) {
                            storeView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        View storeView = nativeAdView.getStoreView();
                        if (storeView != null) {
                            storeView.setVisibility(View.VISIBLE);
                        }
                        View storeAsset = nativeAdView.getStoreView();
                        TextView storeText = storeAsset instanceof TextView ? (TextView) storeAsset : null;
                        if (storeText != null) {
                            storeText.setText(currentAd.getStore());
                        }
                    }
                    if (currentAd.getStarRating() == null) {
                        View starRatingView = nativeAdView.getStarRatingView();
                        if (starRatingView != null) {
                            starRatingView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // getStarRating is read again here, so checkNotNull guards only the
                        // re-read value. The Double is narrowed to float for RatingBar; for
                        // example, 4.5 becomes 4.5f.
                        View starRatingAsset = nativeAdView.getStarRatingView();
                        RatingBar ratingBar = starRatingAsset instanceof RatingBar ? (RatingBar) starRatingAsset : null;
                        if (ratingBar != null) {
                            Double starRating = currentAd.getStarRating();
                            Intrinsics.checkNotNull(starRating);
                            ratingBar.setRating((float) starRating.doubleValue());
                        }
                        View starRatingView = nativeAdView.getStarRatingView();
                        if (starRatingView != null) {
                            starRatingView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (currentAd.getAdvertiser() == null) {
                        View advertiserView = nativeAdView.getAdvertiserView();
                        if (advertiserView != null) {
                            advertiserView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        View advertiserAsset = nativeAdView.getAdvertiserView();
                        TextView advertiserText = advertiserAsset instanceof TextView ? (TextView) advertiserAsset : null;
                        if (advertiserText != null) {
                            advertiserText.setText(currentAd.getAdvertiser());
                        }
                        View advertiserView = nativeAdView.getAdvertiserView();
                        if (advertiserView != null) {
                            advertiserView.setVisibility(View.VISIBLE);
                        }
                    }
                    // The ad is attached only after every asset view has been registered and
                    // filled.
                    nativeAdView.setNativeAd(currentAd);
                    MediaContent mediaContent = currentAd.getMediaContent();
                    // The controller is fetched before the video check but is only used when the
                    // media has video content.
                    final VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;
                    // Video ads get playback callbacks; only ads without video schedule the delayed task
                    videoCheck:
                    {
                        if (currentAd.getMediaContent() != null) {
                            MediaContent adMediaContent = currentAd.getMediaContent();
                            Intrinsics.checkNotNull(adMediaContent);
                            if (adMediaContent.hasVideoContent()) {
                                AdEventLogger.logEvent(viewContext, logTag + "_yvd");
                                if (videoController != null) {
                                    // When the video ends, VideoEndListener calls reloadNow, but
                                    // only if lazyLoad is set.
                                    videoController.setVideoLifecycleCallbacks(new VideoEndListener(this));
                                }
                                // play is called only if the SDK enabled the custom controls that
                                // loadAd requests.
                                if (videoController != null && videoController.isCustomControlsEnabled()) {
                                    videoController.play();
                                }
                                break videoCheck;
                            }
                        }
                        AdEventLogger.logEvent(viewContext, logTag + "_nvd");
                        Log.v("NativeAdvanceAdManager0", "Function onCheckNativeNotMediaVideo");
                        Handler handler = this.handler;
                        // Clears every pending task on this handler, so a reload queued for the
                        // previous ad cannot run alongside the new one.
                        handler.removeCallbacksAndMessages(null);
                        final long delay = this.reloadDelay;
                        // Example: a delay of 15 in the constructor gives reloadDelay 15000, so
                        // ReloadTask is posted 15 s after this ad is pushed. With a delay of 0 or
                        // autoReload false, nothing is posted.
                        if (delay > 0 && this.autoReload) {
                            handler.postDelayed(new ReloadTask(this), delay);
                        }
                    }
                    AdEventLogger.logEvent(viewContext, logTag, pushFunctionName, "EndF");
                }
                // Clearing first removes showIn's placeholder and any earlier copy of this same
                // view. Re-adding a view that still has a parent would throw, since an Android
                // view can have only one parent.
                ViewGroup layoutToClear = this.containerLayout;
                if (layoutToClear != null) {
                    layoutToClear.removeAllViews();
                }
                ViewGroup layoutToFill = this.containerLayout;
                if (layoutToFill != null) {
                    layoutToFill.addView((NativeAdView) shownView);
                }
                ((NativeAdView) shownView).setVisibility(View.VISIBLE);
                NativeAdListener nativeAdListener = this.listener;
                if (nativeAdListener != null) {
                    nativeAdListener.onAdShown((NativeAdView) shownView);
                }
            }
            // Preloading stops once loadedCount, raised on each completed load, reaches maxLoads.
            // For example, with maxLoads 3 the third completed load is shown without a fourth
            // request.
            if (this.loadedCount < this.maxLoads) {
                AdEventLogger.logEvent(context, logTag, functionName, "ClPreLd");
                NativeAdView preloadView = this.nativeAdView;
                // Non-null here because this branch is reached only after the nativeAdView null
                // check above.
                Intrinsics.checkNotNull(preloadView);
                Context preloadContext = preloadView.getContext();
                Intrinsics.checkNotNullExpressionValue(preloadContext, "getContext(...)");
                loadAd(preloadContext);
            }
            AdEventLogger.logEvent(context, logTag, functionName, "EndF");
        }
        // Click mode 1 leaves only the call-to-action clickable, mode 2 makes no asset clickable
        boolean fanAd = isFanAd();
        int clickMode = (!fanAd || !this.useFanFirst) ? 0 : 1;
        if (fanAd) {
            if (this.clicksDisabledOnly) {
                clickMode = 2;
            }
        }
        final String tag = this.placementTag;
        if (clickMode != 1) {
            if (clickMode == 2) {
                NativeAdView adView = this.nativeAdView;
                if (adView != null) {
                    // The mode 2 list includes the call-to-action view and the mode 1 list below
                    // leaves it out; that is the only difference between the two lists.
                    Iterator it = CollectionsKt.listOf(new View[]{adView.getMediaView(), adView.getHeadlineView(), adView.getBodyView(), adView.getIconView(), adView.getPriceView(), adView.getStarRatingView(), adView.getStoreView(), adView.getAdvertiserView(), adView.getCallToActionView()}).iterator();
                    while (it.hasNext()) {
                        View assetView = (View) it.next();
                        if (assetView != null) {
                            assetView.setClickable(false);
                        }
                    }
                    // The listener hears onClicksDisabled only when there was a view to change.
                    NativeAdListener nativeAdListener = this.listener;
                    if (nativeAdListener != null) {
                        nativeAdListener.onClicksDisabled(adView);
                    }
                    NativeAdView currentView = this.nativeAdView;
                    AdEventLogger.logEvent(currentView != null ? currentView.getContext() : null, tag, "Mng2", "allCngClk");
                    return;
                }
                return;
            }
            return;
        }
        NativeAdView adView = this.nativeAdView;
        if (adView != null) {
            Iterator it = CollectionsKt.listOf(new View[]{adView.getMediaView(), adView.getHeadlineView(), adView.getBodyView(), adView.getIconView(), adView.getPriceView(), adView.getStarRatingView(), adView.getStoreView(), adView.getAdvertiserView()}).iterator();
            while (it.hasNext()) {
                View assetView = (View) it.next();
                if (assetView != null) {
                    assetView.setClickable(false);
                }
            }
            NativeAdListener nativeAdListener = this.listener;
            if (nativeAdListener != null) {
                nativeAdListener.onClicksDisabled(adView);
            }
            NativeAdView currentView = this.nativeAdView;
            AdEventLogger.logEvent(currentView != null ? currentView.getContext() : null, tag, "Mng2", "btnCngClk");
        }
    }

    /**
     * For a Fan ad, uses the nativeLayoutId of the registry entry whose key equals
     * preferredSourceId. With no match, or a match whose layout id is null, it falls back to
     * layoutRes. Since isFanAd reads the shown ad, the choice depends on the ad shown when this is
     * called.
     */
    @Override // app.nativead.NativeAdManager
    public final void inflateLayout(int layoutRes) {
        if (isFanAd()) {
            Object[] configs = CollectionToArray.toArray(AdLayoutConfig.registry, new AdLayoutConfig[0]);
            AdLayoutConfig match = null;
            // The registry is copied to an array and scanned in order, and the break keeps the
            // earliest matching entry.
            for (Object config : configs) {
                if (((AdLayoutConfig) config).key.equals(this.preferredSourceId)) {
                    match = (AdLayoutConfig) config;
                    break;
                }
            }
            Integer configuredLayout;
            if (match != null) {
                configuredLayout = match.nativeLayoutId;
            } else {
                configuredLayout = null;
            }
            if (configuredLayout == null) {
                super.inflateLayout(layoutRes);
                return;
            } else {
                super.inflateLayout(configuredLayout.intValue());
                return;
            }
        }
        super.inflateLayout(layoutRes);
    }

    /**
     * showIn with the Fan settings RemoteConfigAdLoader has set.
     */
    public final void loadAndShow(FrameLayout frameLayout, int layoutRes, int placeholderLayoutRes, GradientDrawable background, NativeAdListener nativeAdListener) {
        this.clicksDisabledOnly = this.changeDisableClickAllWhenFan;
        this.useFanFirst = this.changeButtonClickOnlyWhenFan;
        this.preferredSourceId = this.adLayoutFan;
        this.backgroundColor = this.bgColorFan;
        this.strokeColor = this.borderColorFan;
        this.buttonColor = this.buttonColorFan;
        // showIn reads the colours and inflateLayout reads preferredSourceId, so the copies above
        // must happen before this call.
        showIn(frameLayout, layoutRes, placeholderLayoutRes, background, nativeAdListener);
    }
}
