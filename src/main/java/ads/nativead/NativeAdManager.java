/*
 * Loads a native ad through the Google Mobile Ads SDK and later shows it in a FrameLayout, using
 * layouts looked up by key in AdLayoutConfig.registry, with optional colors and click rules.
 * Callers set options with configure and configureFan, then call loadNativeAd. That method builds
 * NativeAdLoadListener and NativeAdListener, passing them this manager, the container and the
 * loadAndShow flag. showNativeAd renders whatever this.nativeAd holds. Both entry points check
 * adsEnabled and then isVersionDifferent first, and on a rejection they log a reason code through
 * AdEventLogger, notify the callback, and empty and hide the container.
 */
package ads.nativead;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.text.StringsKt;
import consent.ConsentManager;
import layout.AdLayoutConfig;
import util.AdEventLogger;
import util.NetworkChecker;
import state.LoadState;
import keys.KeyHasher;
import strings.StringBuilderUtils;

import com.prisazo.spamblocker.phonecall.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance per ad unit: adId is the unit sent to AdLoader, and adName is the label in the logs
 * and the input to the tracking key.
 */
public final class NativeAdManager {
    public final String adId;
    public final String adName;
    public final String trackingKey;
    /**
     * Prefix of every event name built here: "_Ld" is added for loads, "_Sh" for shows and
     * "_PsNtAv" for asset binding.
     */
    public final String eventPrefix = "Mng0V2";
    // ad source ids that get the Fan-specific layout, colors and click rules
    public final ArrayList fanAdSourceIds = CollectionsKt.arrayListOf(new String[]{"10568273599589928883", "11198165126854996598"});
    /**
     * The ad held between load and show. destroyNativeAd releases it, showNativeAd refuses to run
     * while it is null, and isFanAd inspects its response.
     */
    public NativeAd nativeAd;
    /**
     * Optional: every notification checks it for null first, so a manager without a callback still
     * runs.
     */
    public NativeAdCallback callback;
    /**
     * Checked first by both loadNativeAd and showNativeAd, before any version, state or network
     * check.
     */
    public boolean adsEnabled = true;
    /**
     * Matched against AdLayoutConfig.key in both load and show; configure replaces it.
     */
    public String adLayoutKey = "ads_native_1_button_2_media_3_info";
    /**
     * An empty currentVersion or notShowAdVersion turns the version gate off, because
     * isVersionDifferent then returns true.
     */
    public String currentVersion = "";
    public String notShowAdVersion = "";
    /**
     * A null or empty background or border color leaves that part of the drawable unset. Any other
     * value must be a string Color.parseColor accepts, or showNativeAd throws.
     */
    public String backgroundColor;
    public String borderColor;
    /**
     * Null means the call-to-action keeps its own background tint.
     */
    public Integer buttonTintColor;
    /**
     * Read only for ads that isFanAd accepts. disableAllClicks is applied after buttonOnlyClick,
     * so when both are true nothing stays clickable.
     */
    public boolean buttonOnlyClick = true;
    public boolean disableAllClicks;
    /**
     * Empty means unset. These fields are read with length() and no null check, so they must stay
     * non-null.
     */
    public String adLayoutKeyWhenFan = "";
    public String fanBackgroundColor = "";
    public String fanBorderColor = "";
    public String fanButtonColor = "";
    /**
     * Set to LOADING when a request goes out. Within this class, only the missing-layout branch
     * sets it back to NOT_LOADING.
     */
    public LoadState loadState = LoadState.NOT_LOADING;

    /**
     * trackingKey is final and derived once from adName. The destroyNativeAd call on a new
     * instance just leaves nativeAd null.
     */
    public NativeAdManager(String adId, String adName) {
        this.adId = adId;
        this.adName = adName;
        this.trackingKey = KeyHasher.hash(adName);
        destroyNativeAd();
    }

    /**
     * GONE, so the emptied container takes no space.
     */
    public static void hideContainer(FrameLayout layout) {
        layout.removeAllViews();
        layout.setVisibility(View.GONE);
    }

    /**
     * Releases the held ad's SDK resources before dropping the reference. Calling it with no ad
     * held only assigns null again.
     */
    public final void destroyNativeAd() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.nativeAd = null;
    }

    /**
     * Walks from the response info to the adapter that served the ad and tests that adapter's
     * source id against fanAdSourceIds. With no ad, no response, no loaded adapter or a null id,
     * it falls back to the id "0". That id is not in the list, so the result is false.
     */
    public final boolean isFanAd() {
        String adSourceId;
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            ResponseInfo responseInfo = nativeAd.getResponseInfo();
            if (responseInfo != null) {
                AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo != null && (adSourceId = loadedAdapterResponseInfo.getAdSourceId()) != null) {
                    return this.fanAdSourceIds.contains(adSourceId);
                }
            }
        }
        adSourceId = "0";
        return this.fanAdSourceIds.contains(adSourceId);
    }

    /**
     * The checks run in a fixed order and the first failure wins: adsEnabled, version, a request
     * already in flight, consent, network, then the layout lookup. On success, the inflated
     * container layout is added to adsContainerLayout and one ad request is sent, with its results
     * going to the two listeners.
     */
    public final void loadNativeAd(Context context, FrameLayout adsContainerLayout, boolean loadAndShow) {
        final String adId = this.adId;
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "load native ad simple ver2, adID: " + adId + ", name: " + this.adName);
        // trackEvent is eventPrefix followed by "_Ld"; every reason code of this call is logged
        // under it.
        String trackEvent = StringBuilderUtils.concat(new StringBuilder(), this.eventPrefix, "_Ld");
        final String keyFunction = this.trackingKey;
        // Logged before any check, so a rejected call still records a begin event.
        AdEventLogger.logEvent(context, keyFunction, trackEvent, "BeginF");
        if (!this.adsEnabled) {
            AdEventLogger.logEvent(context, keyFunction, trackEvent, "NGR_NotSh");
            NativeAdCallback cb = this.callback;
            if (cb != null) {
                cb.onAdNotLoaded();
            }
            adsContainerLayout.removeAllViews();
            adsContainerLayout.setVisibility(View.GONE);
            return;
        }
        // Example: with currentVersion "2.1.0" and notShowAdVersion "2.10", both reduce to "210",
        // so loading stops here.
        if (!isVersionDifferent(this.currentVersion, this.notShowAdVersion)) {
            AdEventLogger.logEvent(context, keyFunction, trackEvent, "NGR_NotShVer");
            Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "load native return, not show ad by version, ver " + this.currentVersion + ", not show ver setting " + this.notShowAdVersion);
            NativeAdCallback cb = this.callback;
            if (cb != null) {
                cb.onAdNotLoaded();
            }
            adsContainerLayout.removeAllViews();
            adsContainerLayout.setVisibility(View.GONE);
            return;
        }
        // Only LOADING rejects. A second call while a request is in flight gets onAdNotLoaded
        // instead of sending a second request.
        if (this.loadState == LoadState.LOADING) {
            AdEventLogger.logEvent(context, keyFunction, trackEvent, "NGR_Lding");
            NativeAdCallback cb = this.callback;
            if (cb != null) {
                cb.onAdNotLoaded();
            }
            adsContainerLayout.removeAllViews();
            adsContainerLayout.setVisibility(View.GONE);
            return;
        }
        // missing consent or network rejects this call like the checks above
        if (!ConsentManager.Companion.getInstance(context).consentInformation.canRequestAds()) {
            AdEventLogger.logEvent(context, keyFunction, trackEvent, "NG_Ump");
            NativeAdCallback cbUmp = this.callback;
            if (cbUmp != null) {
                cbUmp.onAdNotLoaded();
            }
            adsContainerLayout.removeAllViews();
            adsContainerLayout.setVisibility(View.GONE);
            return;
        }
        if (!NetworkChecker.isConnected(context)) {
            AdEventLogger.logEvent(context, keyFunction, trackEvent, "NG_NoNet");
            NativeAdCallback cbNet = this.callback;
            if (cbNet != null) {
                cbNet.onAdNotLoaded();
            }
            adsContainerLayout.removeAllViews();
            adsContainerLayout.setVisibility(View.GONE);
            return;
        }
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...Function loadAndShowNative-load condition OK, load ad...");
        AdEventLogger.logEvent(context, keyFunction, trackEvent, "Rq_Setting");
        // Set before the layout lookup, so the layout-missing branch below has to reset it.
        this.loadState = LoadState.LOADING;
        // Takes the first entry whose key equals adLayoutKey. With duplicate keys the earliest
        // registry entry wins, and no match leaves requestedLayout null.
        List<AdLayoutConfig> layoutRegistry = AdLayoutConfig.registry;
        Object[] layouts = CollectionToArray.toArray(layoutRegistry, new AdLayoutConfig[0]);
        Object requestedLayout = null;
        for (Object layoutEntry : layouts) {
            if (((AdLayoutConfig) layoutEntry).key.equals(this.adLayoutKey)) {
                requestedLayout = layoutEntry;
                break;
            }
        }
        // The fan layout is looked up the same way even when it ends up unused; the override below
        // also requires a non-empty key.
        final String fanLayoutKey = this.adLayoutKeyWhenFan;
        List<AdLayoutConfig> adLayoutRegistry = AdLayoutConfig.registry;
        Object[] layoutsWhenFan = CollectionToArray.toArray(adLayoutRegistry, new AdLayoutConfig[0]);
        Object targetLayoutWhenFan = null;
        for (Object layoutEntry : layoutsWhenFan) {
            if (((AdLayoutConfig) layoutEntry).key.equals(fanLayoutKey)) {
                targetLayoutWhenFan = layoutEntry;
                break;
            }
        }
        // isFanAd reads this.nativeAd as it stands before this request. The fan layout is
        // therefore picked only when an ad held from an earlier load came from a listed source,
        // and it then replaces the adLayoutKey match.
        if (isFanAd() && this.adLayoutKeyWhenFan.length() > 0 && targetLayoutWhenFan != null) {
            requestedLayout = targetLayoutWhenFan;
        }
        AdLayoutConfig requestedLayoutConfig = (AdLayoutConfig) requestedLayout;
        if (requestedLayoutConfig == null) {
            AdEventLogger.logEvent(context, keyFunction, trackEvent, "NGR_LayoutNull");
            NativeAdCallback cb = this.callback;
            if (cb != null) {
                cb.onAdNotLoaded();
            }
            adsContainerLayout.removeAllViews();
            adsContainerLayout.setVisibility(View.GONE);
            // Without this reset, loadState would stay LOADING and every later loadNativeAd call
            // would stop at the in-flight check.
            this.loadState = LoadState.NOT_LOADING;
            return;
        }
        // The container layout is added before the request goes out. Because the root is null, the
        // inflated view's own layout_* attributes are not applied, and addView gives it the
        // FrameLayout's default params.
        View adLayoutView = LayoutInflater.from(context).inflate(requestedLayoutConfig.containerLayoutId, null);
        if (adLayoutView != null) {
            adLayoutView.setVisibility(View.VISIBLE);
        }
        adsContainerLayout.addView(adLayoutView);
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...setting for request");
        AdLoader.Builder builder = new AdLoader.Builder(context, adId);
        // Both listeners get this manager, the context, trackEvent and the container, so their
        // results are logged under the same event name; only the load listener receives
        // loadAndShow.
        NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(this, context, trackEvent, loadAndShow, adsContainerLayout);
        // Video starts unmuted and custom controls are requested. showNativeAd calls play() only
        // when the controller reports that custom controls are enabled.
        AdLoader adLoader = builder.forNativeAd(nativeAdLoadListener).withAdListener(new NativeAdListener(this, context, trackEvent, adsContainerLayout)).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).setCustomControlsRequested(true).build()).build()).build();
        AdEventLogger.logEvent(context, keyFunction, trackEvent, "Request");
        String requestMessage = "...Sending ad request: " + adLoader;
        Log.d("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", requestMessage);
        // The request is asynchronous: this method returns before any listener runs, with
        // loadState still LOADING.
        adLoader.loadAd(new AdRequest.Builder().build());
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...sent ad request");
    }

    /**
     * Overwrites every general option at once, including the callback; passing a null callback
     * silences all notifications.
     */
    public final void configure(boolean isAdsEnabled, String adLayoutKey, String currentVersion, String notShowAdVersion, String backgroundColor, String borderColor, NativeAdCallback callback, Integer buttonTintColor) {
        this.adsEnabled = isAdsEnabled;
        this.adLayoutKey = adLayoutKey;
        this.currentVersion = currentVersion;
        this.notShowAdVersion = notShowAdVersion;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.callback = callback;
        this.buttonTintColor = buttonTintColor;
    }

    /**
     * These options only matter when isFanAd is true. All four strings must be non-null because
     * they are read with length(); an empty string leaves that option unset, and non-empty colors
     * must parse with Color.parseColor.
     */
    public final void configureFan(boolean buttonOnlyClick, boolean disableAllClicks, String adLayoutKeyWhenFan, String bgColorWhenFan, String borderColorWhenFan, String buttonColorWhenFan) {
        this.buttonOnlyClick = buttonOnlyClick;
        this.disableAllClicks = disableAllClicks;
        this.adLayoutKeyWhenFan = adLayoutKeyWhenFan;
        this.fanBackgroundColor = bgColorWhenFan;
        this.fanBorderColor = borderColorWhenFan;
        this.fanButtonColor = buttonColorWhenFan;
    }

    /**
     * Inflates a new NativeAdView from the nativeLayoutId of the adLayoutKey entry on each call,
     * then styles it, binds the held ad's assets, replaces the container's content with it and
     * applies fan click rules. The checks mirror loadNativeAd but report through onAdNotShown, and
     * there is no loadState, consent or network check here.
     */
    public final void showNativeAd(Context context, FrameLayout containerNativeAdView) {
        String trackEvent = StringBuilderUtils.concat(new StringBuilder(), this.eventPrefix, "_Sh");
        String trackingHelper = this.trackingKey;
        AdEventLogger.logEvent(context, trackingHelper, trackEvent, "BeginF");
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "Function showNative");
        if (!this.adsEnabled) {
            AdEventLogger.logEvent(context, trackingHelper, trackEvent, "NGR_NotSh");
            NativeAdCallback cb = this.callback;
            if (cb != null) {
                cb.onAdNotShown();
            }
            containerNativeAdView.removeAllViews();
            containerNativeAdView.setVisibility(View.GONE);
            return;
        }
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...check is show OK");
        if (!isVersionDifferent(this.currentVersion, this.notShowAdVersion)) {
            AdEventLogger.logEvent(context, trackingHelper, trackEvent, "NGR_NotShVer");
            Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "....show ad return, not show ad by version, ver " + this.currentVersion + ", not show ver setting " + this.notShowAdVersion);
            NativeAdCallback cb = this.callback;
            if (cb != null) {
                cb.onAdNotShown();
            }
            containerNativeAdView.removeAllViews();
            containerNativeAdView.setVisibility(View.GONE);
            return;
        }
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...check notShowAdVersion OK");
        // A held ad is required; showing never starts a load.
        if (this.nativeAd == null) {
            AdEventLogger.logEvent(context, trackingHelper, trackEvent, "NGR_AdNull");
            NativeAdCallback cb = this.callback;
            if (cb != null) {
                cb.onAdNotShown();
            }
            containerNativeAdView.removeAllViews();
            containerNativeAdView.setVisibility(View.GONE);
            return;
        }
        // Uses the same first-match lookup as loadNativeAd, but the field used here is
        // nativeLayoutId.
        final String keyFunction = this.adLayoutKey;
        List<AdLayoutConfig> adLayoutRegistry = AdLayoutConfig.registry;
        Object[] layouts = CollectionToArray.toArray(adLayoutRegistry, new AdLayoutConfig[0]);
        Object selectedLayout = null;
        for (Object layoutEntry : layouts) {
            if (((AdLayoutConfig) layoutEntry).key.equals(keyFunction)) {
                selectedLayout = layoutEntry;
                break;
            }
        }
        AdLayoutConfig selectedLayoutConfig = (AdLayoutConfig) selectedLayout;
        Integer nativeLayoutId = selectedLayoutConfig != null ? selectedLayoutConfig.nativeLayoutId : null;
        View inflatedView = nativeLayoutId != null ? LayoutInflater.from(context).inflate(nativeLayoutId.intValue(), null) : null;
        // A missing entry or a null nativeLayoutId ends in the NGR_NtvErr branch. The inflated
        // root must be a NativeAdView, or this cast throws ClassCastException.
        NativeAdView nativeAdView = (NativeAdView) inflatedView;
        if (nativeAdView == null) {
            AdEventLogger.logEvent(context, trackingHelper, trackEvent, "NGR_NtvErr");
            NativeAdCallback cb = this.callback;
            if (cb != null) {
                cb.onAdNotShown();
            }
            containerNativeAdView.removeAllViews();
            containerNativeAdView.setVisibility(View.GONE);
            return;
        }
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...custom layout for special setting");
        GradientDrawable drawableLayout = new GradientDrawable();
        // The radius and the 1-pixel stroke are in pixels.
        drawableLayout.setShape(GradientDrawable.RECTANGLE);
        drawableLayout.setCornerRadius(16.0f);
        // Fill and stroke are set independently, so a null or empty color skips only its own part.
        // For example, a border-only setup gets a drawable with a stroke and no fill.
        String background = this.backgroundColor;
        if (background != null && background.length() != 0) {
            drawableLayout.setColor(Color.parseColor(this.backgroundColor));
        }
        String border = this.borderColor;
        if (border != null && border.length() != 0) {
            drawableLayout.setStroke(1, Color.parseColor(this.borderColor));
        }
        if (this.backgroundColor != null || this.borderColor != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) nativeAdView.findViewById(R.id.ad_container_layout);
            if (constraintLayout != null) {
                constraintLayout.setBackground(drawableLayout);
            }
        }
        // The tint goes through the background tint list, so the button keeps its own background
        // drawable and only its color changes.
        Integer buttonTint = this.buttonTintColor;
        if (buttonTint != null) {
            int tintColor = buttonTint.intValue();
            View buttonCall = nativeAdView.findViewById(R.id.ad_call_to_action);
            if (buttonCall != null) {
                buttonCall.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            }
        }
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...custom layout for Fan");
        // Runs after the general styling, so a fan background or border replaces the drawable set
        // above. Example: with fanBackgroundColor "" and fanBorderColor "#FF0000", the container
        // gets a red 1-pixel border and no fill.
        if (isFanAd()) {
            GradientDrawable fanDrawable = new GradientDrawable();
            fanDrawable.setShape(GradientDrawable.RECTANGLE);
            fanDrawable.setCornerRadius(16.0f);
            if (this.fanBackgroundColor.length() > 0) {
                fanDrawable.setColor(Color.parseColor(this.fanBackgroundColor));
            }
            if (this.fanBorderColor.length() > 0) {
                fanDrawable.setStroke(1, Color.parseColor(this.fanBorderColor));
            }
            if (this.fanBackgroundColor.length() > 0 || this.fanBorderColor.length() > 0) {
                ConstraintLayout adContainerLayout = (ConstraintLayout) nativeAdView.findViewById(R.id.ad_container_layout);
                if (adContainerLayout != null) {
                    adContainerLayout.setBackground(fanDrawable);
                }
            }
            if (this.fanButtonColor.length() > 0) {
                int colorButtonCall = Color.parseColor(this.fanButtonColor);
                // Cast to Button here, unlike the general tint above, which accepts any View under
                // that id.
                Button buttonCall = (Button) nativeAdView.findViewById(R.id.ad_call_to_action);
                if (buttonCall != null) {
                    buttonCall.setBackgroundColor(colorButtonCall);
                }
            }
        }
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...show ad");
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            // Binding is logged as its own event pair under pushEvent, with BeginF here and EndF
            // after the video check, using the view's context.
            Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "function pushNativeAdView");
            Context viewContext = nativeAdView.getContext();
            String pushEvent = this.eventPrefix + "_PsNtAv";
            String trackingSource = this.trackingKey;
            AdEventLogger.logEvent(viewContext, trackingSource, pushEvent, "BeginF");
            View adMediaLayout = nativeAdView.findViewById(R.id.ad_media_layout);
            // A media slot that is not a MediaView is registered as null, so the media steps below
            // skip it.
            nativeAdView.setMediaView(adMediaLayout instanceof MediaView ? (MediaView) adMediaLayout : null);
            // Each asset slot is registered by id. A layout without one of these ids registers
            // null, and every later step on that slot checks for null.
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            View headlineView = nativeAdView.getHeadlineView();
            TextView headlineText = headlineView instanceof TextView ? (TextView) headlineView : null;
            // The headline text is set whenever the view is a TextView, even to null, and its
            // visibility is never changed.
            if (headlineText != null) {
                headlineText.setText(nativeAd.getHeadline());
            }
            MediaView mediaAd = nativeAdView.getMediaView();
            if (mediaAd != null) {
                mediaAd.setMediaContent(nativeAd.getMediaContent());
            }
            // Missing text assets use INVISIBLE so they keep their space in the layout. A
            // missing icon below uses GONE and frees its space.
            if (nativeAd.getBody() == null) {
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
                    bodyText.setText(nativeAd.getBody());
                }
            }
            if (nativeAd.getCallToAction() == null) {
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
                    callToActionButton.setText(nativeAd.getCallToAction());
                }
            }
            if (nativeAd.getIcon() == null) {
                View iconView = nativeAdView.getIconView();
                if (iconView != null) {
                    iconView.setVisibility(View.GONE);
                }
            } else {
                View iconAsset = nativeAdView.getIconView();
                ImageView iconImage = iconAsset instanceof ImageView ? (ImageView) iconAsset : null;
                if (iconImage != null) {
                    NativeAd.Image icon = nativeAd.getIcon();
                    iconImage.setImageDrawable(icon != null ? icon.getDrawable() : null);
                }
                View iconView = nativeAdView.getIconView();
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                }
            }
            if (nativeAd.getPrice() == null) {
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
                    priceText.setText(nativeAd.getPrice());
                }
            }
            if (nativeAd.getStore() == null) {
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
                    storeText.setText(nativeAd.getStore());
                }
            }
            // getStarRating returns a Double. Null hides the bar; otherwise the value is narrowed
            // to float for setRating, so 4.5 becomes 4.5f.
            if (nativeAd.getStarRating() == null) {
                View starView = nativeAdView.getStarRatingView();
                if (starView != null) {
                    starView.setVisibility(View.INVISIBLE);
                }
            } else {
                View starAsset = nativeAdView.getStarRatingView();
                RatingBar ratingBar = starAsset instanceof RatingBar ? (RatingBar) starAsset : null;
                if (ratingBar != null) {
                    Double rating = nativeAd.getStarRating();
                    ratingBar.setRating((float) rating.doubleValue());
                }
                View starView = nativeAdView.getStarRatingView();
                if (starView != null) {
                    starView.setVisibility(View.VISIBLE);
                }
            }
            if (nativeAd.getAdvertiser() == null) {
                View advertiserView = nativeAdView.getAdvertiserView();
                if (advertiserView != null) {
                    advertiserView.setVisibility(View.INVISIBLE);
                }
            } else {
                View advertiserAsset = nativeAdView.getAdvertiserView();
                TextView advertiserText = advertiserAsset instanceof TextView ? (TextView) advertiserAsset : null;
                if (advertiserText != null) {
                    advertiserText.setText(nativeAd.getAdvertiser());
                }
                View advertiserView = nativeAdView.getAdvertiserView();
                if (advertiserView != null) {
                    advertiserView.setVisibility(View.VISIBLE);
                }
            }
            // Called only after every slot is registered and filled, so the SDK binds the ad to
            // the final set of views.
            nativeAdView.setNativeAd(nativeAd);
            MediaContent mediaContent = nativeAd.getMediaContent();
            // vc comes from the first getMediaContent call, and it is null-checked again before
            // each use.
            VideoController vc = mediaContent != null ? mediaContent.getVideoController() : null;
            // leaving this block early skips the "no video" event
            videoCheck: {
                if (nativeAd.getMediaContent() != null) {
                    MediaContent adMediaContent = nativeAd.getMediaContent();
                    if (adMediaContent.hasVideoContent()) {
                        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...ad has video");
                        // The video and no-video events are logged under trackingSource with a
                        // suffix, not under pushEvent.
                        String eventVideo = trackingSource + "_yvd";
                        AdEventLogger.logEvent(viewContext, eventVideo);
                        if (vc != null) {
                            // VideoEndListener receives this manager, so the video lifecycle
                            // callbacks can reach it.
                            vc.setVideoLifecycleCallbacks(new VideoEndListener(this));
                        }
                        // With custom controls granted, playback starts from here; without them,
                        // no play() call is made.
                        if (vc != null && vc.isCustomControlsEnabled()) {
                            vc.play();
                        }
                        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...call onCheckNativeHasMediaVideo");
                        break videoCheck;
                    }
                }
                String eventNoVideo = trackingSource + "_nvd";
                AdEventLogger.logEvent(viewContext, eventNoVideo);
                Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...ad no video");
                Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...call onCheckNativeNotMediaVideo");
            }
            AdEventLogger.logEvent(viewContext, trackingSource, pushEvent, "EndF");
        }
        // Old content is removed first, including the container layout that loadNativeAd added, so
        // only the new NativeAdView remains.
        containerNativeAdView.removeAllViews();
        containerNativeAdView.addView(nativeAdView);
        containerNativeAdView.setVisibility(View.VISIBLE);
        nativeAdView.setVisibility(View.VISIBLE);
        // onAdShown fires after the view is attached and visible, but before the fan click rules
        // below change clickability.
        NativeAdCallback cb = this.callback;
        if (cb != null) {
            cb.onAdShown(nativeAdView);
        }
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...custom click for Fan");
        // Lists every asset except the call-to-action. listOf keeps null slots, which is why both
        // loops check each view for null.
        List<View> assetViews = CollectionsKt.listOf(new View[]{nativeAdView.getMediaView(), nativeAdView.getHeadlineView(), nativeAdView.getBodyView(), nativeAdView.getIconView(), nativeAdView.getPriceView(), nativeAdView.getStarRatingView(), nativeAdView.getStoreView(), nativeAdView.getAdvertiserView()});
        // For fan ads, this leaves the call-to-action as the only clickable asset.
        if (isFanAd() && this.buttonOnlyClick) {
            for (View view : assetViews) {
                if (view != null) {
                    view.setClickable(false);
                }
            }
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setClickable(true);
            }
            Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "button only can click");
        }
        // Runs after the block above, so with both flags set the call-to-action also ends up
        // unclickable.
        if (isFanAd() && this.disableAllClicks) {
            for (View view : assetViews) {
                if (view != null) {
                    view.setClickable(false);
                }
            }
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setClickable(false);
            }
            Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "all ad can not click");
        }
        AdEventLogger.logEvent(context, trackingHelper, trackEvent, "EndF");
    }

    // true unless both versions are set and match once the dots are removed
    public static boolean isVersionDifferent(String currentVersion, String notShowAdVersion) {
        try {
            // A null argument throws on length() and lands in the catch, so null also counts as
            // different and ads stay allowed.
            if (currentVersion.length() == 0) {
                return true;
            }
            if (notShowAdVersion.length() == 0) {
                return true;
            }
            // Only dots are removed, so "1.23" and "12.3" both become "123" and count as the same
            // version. Every other character is compared as it is.
            String currentDigits = StringsKt.replace(currentVersion, ".", "", false);
            String notShowDigits = StringsKt.replace(notShowAdVersion, ".", "", false);
            return !currentDigits.equals(notShowDigits);
        } catch (Exception e) {
            return true;
        }
    }
}
