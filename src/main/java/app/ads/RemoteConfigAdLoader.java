/*
 * Turns per-placement remote config into ad loads: each public method reads the config under a key
 * through RemoteConfigReader, returns early on a missing config, a false show flag or a false
 * isAdVersionEnabled, and otherwise hands the ad id and options to a manager. The banner loaders
 * build an AdaptiveBanner or CollapsibleBanner, attach it to the given container and request an ad
 * only with network and consent. loadNativeAd configures a FanNativeAdManager and picks a layout
 * from AdLayoutConfig.registry. loadInterstitialAd delegates to InterManager, while
 * loadIntroInterstitial keeps its own per-key state in InterstitialManager.models and requests a
 * Fan InterstitialAd itself.
 */
package app.ads;

import util.AdEventLogger;

import util.NetworkChecker;

import kotlin.Pair;

import state.LoadState;

import keys.KeyHasher;

import viewbinding.AdBannerLoadingBinding;

import kotlin.text.StringsKt;

import ads.interstitial.InterstitialListener;

import ads.interstitial.InterstitialManager;

import model.InterstitialModel;

import adaptive.AdaptiveBanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import app.ads.config.IntroFanConfig;
import app.ads.config.NativeAdConfig;
import app.ads.config.RemoteConfigAdBannerModel;
import app.ads.config.RemoteConfigAdInterModel;

import app.interstitial.InterManager;

import app.nativead.FanNativeAdManager;

import appconfig.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import collapsible.CollapsibleBanner;

import com.facebook.ads.InterstitialAd;
import androidx.core.os.BundleKt;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

import consent.ConsentManager;

import debug.RemoteConfigReader;

import app.oblevia.MultiTypeHolder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import display.NativeAdListener;

import layout.AdLayoutConfig;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

/**
 * Each loader reads a remote config by key and stops early unless the config allows showing and
 * isAdVersionEnabled returns true.
 */
public final class RemoteConfigAdLoader {

    /**
     * Kiểm tra xem phiên bản hiện tại có khớp với phiên bản cấu hình từ remote không.
     */
    public static boolean isAdVersionEnabled(Context context) {
        // Returns true when the dot-stripped version strings differ, and also on any exception.
        // Example: "1.2.3" against "1.2.4" compares "123" with "124" and gives true. "1.23"
        // against "12.3" both become "123" and give false.
        try {
            // 1. Lấy cấu hình version theo key app_config
            AppConfig root = RemoteConfigReader.readConfig(context, AppConfig.class, "app_config");
            // With no config or no version, the remote side compares as an empty string.
            String remoteVersionStr = "";

            // A present version is used as is, so only a missing config or version falls back to
            // the empty string; example: current "2.0" against no remote version compares "20"
            // with "" and gives true.
            if (root != null && root.getVersion() != null) {
                remoteVersionStr = root.getVersion();
            }

            // 2. Lấy version hiện tại của App từ string resource
            String currentString = context.getString(2131951807);

            // 3. Chuẩn hóa để so sánh chính xác
            // Xóa dấu chấm để so sánh chuỗi số
            String vCurrent = StringsKt.replace(currentString, ".", "", false);
            // replace with ignoreCase false removes every literal dot, not a regex match.
            String vRemote = StringsKt.replace(remoteVersionStr, ".", "", false);

            // Trở về false nếu version khớp
            // Trở về true nếu khác
            return !vCurrent.equals(vRemote);

        } catch (Exception e) {
            // Nếu có lỗi, trả về true để quảng cáo vẫn chạy được.
            return true;
        }
    }

    // --- GROUP BANNER / ADAPTIVE ---

    public static void loadBannerAd(Lifecycle lifecycleOwner, String configKey, FrameLayout container) {
        // The container view becomes visible before any request is made, so it shows even when no
        // ad is requested.
        Context context = container.getContext();

        // Lấy config theo key
        RemoteConfigAdBannerModel config = RemoteConfigReader.readConfig(context, RemoteConfigAdBannerModel.class, configKey);

        // --- ĐIỀU KIỆN ĐỂ TỒN TẠI ---
        if (config != null && config.isShow()) {

            // Kiểm tra version -> Chỉ hiện nếu version khác
            if (!isAdVersionEnabled(container.getContext())) {
                // This return comes before attach, so the container keeps whatever views it
                // already held.
                return;
            }

            String adId = config.getAdId();
            // The constructor registers the banner with lifecycleOwner, so its AdView follows the
            // screen's pause, resume and destroy.
            AdaptiveBanner bannerAdManager = new AdaptiveBanner(adId, lifecycleOwner);
            bannerAdManager.screenId = KeyHasher.hashKey(configKey);
            // attach replaces the container's children with a gray holder that shows the loading
            // view.
            bannerAdManager.attach(container, Color.GRAY);
            View containerView = bannerAdManager.containerView;
            if (containerView != null) {
                containerView.setVisibility(View.VISIBLE);
            }

            Context adContext = container.getContext();
            // A request is sent only with a network connection and consent to request ads. The
            // loading view is hidden afterwards in both cases.
            if (NetworkChecker.isConnected(adContext) && ConsentManager.Companion.getInstance(adContext).consentInformation.canRequestAds()) {
                // createAdView must come after attach: it sizes the ad from the holder's width and
                // adds the AdView into that holder.
                bannerAdManager.createAdView(adContext, "adaptive");
                AdRequest adRequest = new AdRequest.Builder().build();
                // createAdView keeps the view in the manager rather than returning it, so it is
                // read back here.
                BaseAdView adView = bannerAdManager.adView;
                if (adView != null) {
                    adView.loadAd(adRequest);
                }
            }
            // Hiding happens right after loadAd is called, not when an ad arrives, so until then
            // the gray holder shows empty; a failed load hides the holder itself.
            AdBannerLoadingBinding loadingBinding = bannerAdManager.loadingBinding;
            View view = null;
            if (loadingBinding != null) {
                view = loadingBinding.loadingView;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same flow as loadBannerAd, with the fixed key ad_collapse_home.
     */
    public static void loadCollapsibleBannerAd(Lifecycle lifecycleOwner, FrameLayout container) {
        Context context = container.getContext();

        // Lấy config theo key
        RemoteConfigAdBannerModel config = RemoteConfigReader.readConfig(context, RemoteConfigAdBannerModel.class, "ad_collapse_home");

        if (config != null && config.isShow()) {

            // Kiểm tra version -> Chỉ hiện nếu version khác
            if (!isAdVersionEnabled(container.getContext())) {
                // As in loadBannerAd, this return comes before attach and leaves the container
                // untouched.
                return;
            }

            // CollapsibleBanner offers the same fields used here as AdaptiveBanner, plus
            // collapsibleKey for the request extras.
            CollapsibleBanner bannerAdManager = new CollapsibleBanner(config.getAdId(), lifecycleOwner);
            bannerAdManager.screenId = KeyHasher.hashKey("ad_collapse_home");
            bannerAdManager.attach(container, Color.GRAY);
            View containerView = bannerAdManager.containerView;
            if (containerView != null) {
                containerView.setVisibility(View.VISIBLE);
            }

            Context adContext = container.getContext();
            if (NetworkChecker.isConnected(adContext) && ConsentManager.Companion.getInstance(adContext).consentInformation.canRequestAds()) {
                bannerAdManager.createAdView(adContext, "collapsible");
                // The extras pair collapsibleKey with "bottom" and are attached through the AdMob
                // adapter.
                Bundle extras = BundleKt.bundleOf(new Pair(bannerAdManager.collapsibleKey, "bottom"));
                // Registering the extras under AdMobAdapter attaches them to the AdMob network's
                // part of the request only.
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                BaseAdView adView = bannerAdManager.adView;
                if (adView != null) {
                    adView.loadAd(adRequest);
                }
            }
            AdBannerLoadingBinding loadingBinding = bannerAdManager.loadingBinding;
            View view = null;
            if (loadingBinding != null) {
                view = loadingBinding.loadingView;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    // --- GROUP NATIVE ---

    public static void loadNativeAd(Lifecycle lifecycleOwner, String configKey, FrameLayout frAd, NativeAdListener adListener) {
        // Every exit is logged under AdCm_LdNsh with its own code. The listener gets onAdSkipped
        // on the version and show-flag exits.
        NativeAdListener listener;
        listener = adListener;
        // The hashed key is passed as the screen id of every event this call logs.
        String screenID = KeyHasher.hashKey(configKey);
        Context context = frAd.getContext();
        AdEventLogger.logEvent(context, screenID, "AdCm_LdNsh", "BeginF");
        Log.v("AdCommon", "loadAndShowAdNativeAdvance");
        Context configContext = frAd.getContext();
        // 1. KIỂM TRA VERSION TRƯỚC (Quan trọng)
        if (!isAdVersionEnabled(frAd.getContext())) {
            // The version is checked before the config is read, unlike the banner loaders, so a
            // matching version skips even when no config exists.
            AdEventLogger.logEvent(context, screenID, "AdCm_LdNsh", "NGNotShVer");
            if (listener != null) {
                listener.onAdSkipped();
            }
            return;
        }
        // Đọc cấu hình theo key configKey
        NativeAdConfig adconfig = RemoteConfigReader.readConfig(configContext, NativeAdConfig.class, configKey);
        if (adconfig == null) {
            // A missing config returns without onAdSkipped, so the listener hears nothing on this
            // path.
            AdEventLogger.logEvent(context, screenID, "AdCm_LdNsh", "NGNtMdNull");
            return;
        }

        // Nếu cờ show = false -> Tắt quảng cáo này đi
        if (!adconfig.isShow()) {
            // A false show flag is handled like a matching version: logged and reported with
            // onAdSkipped.
            AdEventLogger.logEvent(context, screenID, "AdCm_LdNsh", "NGNotSh");
            if (listener != null) {
                listener.onAdSkipped();
            }
            return;
        }

        // --- B. KHỞI TẠO MANAGER ---
        FanNativeAdManager adManager = new FanNativeAdManager(
                adconfig.getAdId(),
                configKey,
                adconfig.isReloadWhenResume(),
                adconfig.isReloadWhenVideoEnd(),
                adconfig.getReloadTimeWhenNotVideo(),
                adconfig.getMaxPreload(),
                lifecycleOwner
        );

        // --- C. XỬ LÝ LAYOUT ---

        // 1. Tìm khuôn Layout (NativeAdLayout)
        String fileName = adconfig.getAdLayoutFile();
        // Matches adLayoutFile by exact key. Without a match nothing is loaded, but the manager
        // setup and EndF logging still run.
        AdLayoutConfig[] all = AdLayoutConfig.registry.toArray(new AdLayoutConfig[0]);
        AdLayoutConfig rule = null;
        for (AdLayoutConfig item : all) {
            // A null adLayoutFile matches nothing, since equals(null) is false; when keys repeat,
            // the first entry in the registry wins.
            if (item.key.equals(fileName)) {
                rule = item;
                break;
            }
        }

        GradientDrawable nativeAdBackground = null;

        // If either colour fails to parse, the whole background is null rather than partly styled.
        try {
            // Radius and stroke width are in pixels: a rectangle with 16 px corners and a 1 px
            // border.
            nativeAdBackground = new GradientDrawable();
            nativeAdBackground.setShape(GradientDrawable.RECTANGLE);
            nativeAdBackground.setCornerRadius(16f);
            // parseColor throws on a null string as well as on an unknown format, so a missing
            // colour also drops the background.
            nativeAdBackground.setColor(Color.parseColor(adconfig.getBgColor()));
            nativeAdBackground.setStroke(1, Color.parseColor(adconfig.getBorderColor()));
        } catch (Exception e) {
            nativeAdBackground = null;
        }
        // Auto reload is forced off with a zero delay after construction, whatever the config
        // passed to the constructor.
        adManager.autoReload = false;
        adManager.reloadDelay = 0L;

        // 3. Đẩy dữ liệu cấu hình Fan vào Manager
        String fanLayout = adconfig.getAdLayoutFan();
        String fanBg = adconfig.getBgColorFan();
        String fanStroke = adconfig.getBorderColorFan();
        String buttonColorFan = adconfig.getButtonColorFan();

        boolean changeDisableClickAllWhenFan = adconfig.isChangeDisableClickAllWhenFan();

        boolean changeButtonClickOnlyWhenFan = adconfig.isChangeButtonClickOnlyWhenFan();

        // These fields are set before loadAndShow so that they apply to this load.
        adManager.changeDisableClickAllWhenFan = changeDisableClickAllWhenFan;
        adManager.changeButtonClickOnlyWhenFan = changeButtonClickOnlyWhenFan;
        // The Fan values are copied as read, nulls included; none is checked here.
        adManager.adLayoutFan = fanLayout;
        adManager.bgColorFan = fanBg;
        adManager.borderColorFan = fanStroke;
        adManager.buttonColorFan = buttonColorFan;
        // 6. BẮT ĐẦU XỬ LÝ HIỂN THỊ
        AdEventLogger.logEvent(context, screenID, "AdCm_LdNsh", "ClLdNSh");
        if (rule != null) {
            // The background and the listener may both be null here; they are passed on unchecked.
            adManager.loadAndShow(
                    frAd,
                    rule.nativeLayoutId,
                    rule.containerLayoutId,
                    nativeAdBackground,
                    listener
            );
        }
        // EndF closes every path that gets past the show check, whether or not a load started.
        AdEventLogger.logEvent(context, screenID, "AdCm_LdNsh", "EndF");

    }


    // --- GROUP INTERSTITIAL UTILITIES ---

    public static void loadInterstitialAd(AppCompatActivity activity, String configKey, MultiTypeHolder callback) {
        // A missing config, a blank id, a false show flag or a matching version all return without
        // loading and without a callback.
        RemoteConfigAdInterModel admodel = RemoteConfigReader.readConfig(activity, RemoteConfigAdInterModel.class, configKey);
        if (admodel == null) return;

        // getAdId is read once into rawId, so the checks and the load use the same value.
        String rawId = admodel.getAdId();
        // | binds tighter than ||, so this reads rawId == null || (isBlank | length() == 0); a
        // null id stops at the first test and never reaches isBlank or length().
        if (rawId == null || StringsKt.isBlank(rawId)
                | rawId.length() == 0) return;


        // Only this flag gates the call, so the isShow passed to InterManager below is always
        // true.
        boolean canLoad = admodel.isShow();

        // --- KIỂM TRA ĐIỀU KIỆN LOAD ---
        if (canLoad) {
            // Kiểm tra version trước khi load
            if (!isAdVersionEnabled(activity)) {
                // The version is checked only once show is true, and a matching version returns
                // without any callback.
                return;
            }

            // Results reach the caller only through callback, which InterManager receives as is.
            InterManager.loadAd(
                    activity,
                    configKey,
                    rawId,
                    admodel.isShow(),
                    admodel.getAdMode(),
                    admodel.isPreloadFirstTime(),
                    admodel.isPreloadAfterShowAd(),
                    admodel.isShowNextActivityBeforeAd(),
                    callback
            );
        }
    }

    /**
     * Requests the intro interstitial directly and keeps one InterAdState per key in
     * InterstitialManager.models.
     */
    public static void loadIntroInterstitial(AppCompatActivity activity) {
        final String introConfigKey = "ad_inter_intro";
        final String logTag = "InterFanManagerTag";
        // The config is read under the fixed key on every call; only the state below is kept
        // between calls.
        RemoteConfigAdInterModel introAdModel = RemoteConfigReader.readConfig(activity, RemoteConfigAdInterModel.class, introConfigKey);
        String fanAdId = null;
        Boolean removeAdEmpty = false;
        // A missing config, missing fan block, blank fan id, isUse not TRUE, or show false skips
        // silently.
        if (introAdModel == null) {
            // removeAdEmpty starts false and any failed requirement sets it to true.
            removeAdEmpty = true;
        } else if (introAdModel.getFan() == null ||
                introAdModel.getFan().getAdId() == null ||
                StringsKt.isBlank(introAdModel.getFan().getAdId()) ||
                (!Objects.equals(introAdModel.getFan().getIsUse(), Boolean.TRUE)) ||
                (!introAdModel.isShow())) {
            // Objects.equals against TRUE counts a null isUse as off.
            removeAdEmpty = true;
        }

        if (!removeAdEmpty) {
            // check version
            if (isAdVersionEnabled(activity)) {
            } else {
                // A matching version returns before any state is created for the key.
                return;
            }

            // The first test already required a model, a fan block and a non-blank fan id, so
            // these two checks pass whenever the getters return the same values again.
            if (introAdModel == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            IntroFanConfig fan = introAdModel.getFan();
            if (fan != null) {
                fanAdId = fan.getAdId();
            }
            if (fanAdId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            boolean isShow = introAdModel.isShow();
            String adMode = introAdModel.getAdMode();
            // models is a static map, so the state kept under this key is reused by every later
            // call from any activity.
            HashMap states = InterstitialManager.models;
            InterstitialModel state = (InterstitialModel) states.get(introConfigKey);
            // Created once per key with enabled taken from the current show flag. Later calls
            // reuse it, so later changes to show or adMode do not reach an existing state.
            if (state == null) {
                state = new InterstitialModel();
                // enabled ends as isShow, assigned below; on this path isShow is true, so a new
                // state starts enabled.
                state.enabled = Boolean.FALSE;
                state.loadState = LoadState.NOT_LOADING;
                state.adMode = adMode;
                state.keyRemoteConfig = adMode;
                state.enabled = isShow;
                state.loadedAd = null;
                states.put(introConfigKey, state);
            }
            LoadState currentState = state.loadState;
            LoadState loading = LoadState.LOADING;
            // Loads only when no load is in progress and enabled is exactly TRUE. The state is
            // marked LOADING before the request, so repeat calls meanwhile are skipped.
            if (currentState != loading && Objects.equals(state.enabled, Boolean.TRUE)) {
                state.loadState = loading;
                String screenId = KeyHasher.hashKey(introConfigKey);
                String screenName = KeyHasher.hashName(activity.getClass().getSimpleName());
                // A new InterstitialAd is built for each load, with this activity as its context.
                InterstitialAd ad = new InterstitialAd(activity, fanAdId);
                // The same state object goes to the listener, so whatever it writes there is what
                // later calls read from models.
                InterstitialListener adListener = new InterstitialListener(state, activity, screenId, screenName, ad, null);
                // withAdListener ties the listener to this load's config; loadAd returns at once
                // and the outcome arrives through that listener.
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
            } else {
                // This branch only logs; example: a second call while the first is still LOADING
                // lands here and logs the fan id followed by " is not match load condition.", and
                // no load is requested.
                Log.d(logTag, fanAdId.concat(" is not match load condition."));
                String mode = adMode.toLowerCase(Locale.ROOT);
                mode.equals("load_and_show");
            }
        }
    }

}
