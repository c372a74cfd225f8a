/*
 * Shows a language picker on app start, fills it from remote configuration, and loads native ads
 * and app-open and update settings around it. setupViews counts how often the screen has opened,
 * reads the screen, app and native-ad configs into fields, and builds the language list; a tap on
 * a row stores that row's code in pendingLanguage. onPostSetup runs after it and reads those
 * fields to choose an ad path, schedule a reload timer, set static app-open fields and compute
 * UpdateState.mode. openNextScreen, wired as the dialog's dismiss action, saves the chosen
 * language and starts the next activity. onDestroy releases the ads and the timer.
 */
package com.obvero.ui.language;

import androidx.viewbinding.ViewBindings;

import util.AdEventLogger;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.fullscreen.BaseViewModel;
import app.fullscreen.FullscreenActivity;

import app.ads.config.ClickedConfig;
import app.ads.config.InterstitialConfig;
import app.ads.config.RemoteConfigAdAppopenResumeModel;
import app.ads.config.NativeAdConfig;

import appconfig.AppConfig;

import remoteconfig.HandAnimate;
import remoteconfig.LanguageStartScreenModel;
import remoteconfig.TranslatePopupConfig;

import kotlin.jvm.internal.Intrinsics;

import app.language.LanguageAdapter;
import app.language.LanguageDialog;
import app.language.LanguageItem;
import app.language.StartClickListener;
import app.language.TimerRunnable;

import kotlin.text.StringsKt;
import app.language.LocaleHelper;

import ads.nativead.NativeAdManager;
import app.ads.RemoteConfigAdLoader;
import app.appopen.AppOpenManager;
import androidx.viewbinding.ViewBinding;
import callbacks.NativeCallback;
import keys.KeyHasher;
import app.interstitial.InterManager;
import kotlin.collections.CollectionsKt;
import debug.RemoteConfigReader;
import tasks.ActivityRunnable;
import versioning.VersionUpdate;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvero.ui.intro.IntroActivity;
import com.obvero.ui.update.AppUpdateActivity;

import databinding.LanguageStartBinding;
import com.obvero.ui.update.UpdateState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Most fields stay null or at their defaults until setupViews and onPostSetup fill them, so code
 * that reads them should run after those two methods.
 */
public final class LanguageStartActivity extends FullscreenActivity {

    /**
     * The dialog is built on first getValue(), which happens in setupViews only when a popup delay
     * is configured. Until a configured delay replaces it, its auto-dismiss time stays -1. Closing
     * the dialog calls openNextScreen, so dismissing it moves on to the next screen.
     */
    public final Lazy languageDialog = LazyKt.lazy(() -> {
        LanguageDialog dialog = new LanguageDialog(this);
        dialog.setAutoDismissMillis(-1L);
        dialog.setOnDismiss(this::openNextScreen);
        return dialog;
    });

    public static final int DEFAULT_INDEX = 0;
    /**
     * Used when the hand-animation config gives no position. setupViews replaces it with -1 when
     * the hand is not to be shown this time.
     */
    public final int DEFAULT_HAND_POS = 2;

    /**
     * True only when the screen config asks to reload after a language is picked. It selects the
     * two-ad path in onPostSetup when adVersion is "ver2".
     */
    public boolean reloadAd;
    /**
     * 1 on the first opening ever. The count persists across launches in shared preferences and
     * chooses between the L1 and L2 ad id lists.
     */
    public int screenOpenCount;
    public LanguageStartScreenModel screenConfig;
    public AppConfig appConfig;
    public NativeAdConfig adNativeConfig;

    public NativeAdManager nativeAdNoReload;
    public NativeAdManager nativeAdFirst;
    public NativeAdManager nativeAdSecond;

    public VersionUpdate versionUpdate;
    public RemoteConfigAdAppopenResumeModel appOpenConfig;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public NativeAdManager timerNativeAd;
    public LanguageAdapter languageAdapter;
    /**
     * Stays empty until the adapter reports a pick. openNextScreen saves whatever value it holds,
     * including the empty string.
     */
    public String pendingLanguage = "";
    /**
     * Set only when the reload timer is enabled; onDestroy removes it from mainHandler.
     */
    public TimerRunnable reloadTimerTask;

    public final String TAG = "V1Lib_B9Default_LanguageStartActivityTag";
    /**
     * Shared-preferences key under which the opening count is stored.
     */
    public final String PREF_COUNT_KEY = "lang_start_open_count";
    private static final String DEFAULT_AD_KEY = "ad_native_language_bottom";
    private static final String SCREEN_KEY = "screen_language_start";
    private static final String APP_CONFIG_KEY = "app_config";
    private static final String DEFAULT_VERSION = "ver1";
    private static final String VERSION_TWO = "ver2";
    private static final String VERSION_KEY = "version_update";
    private static final String INTER_KEY = "ad_config_all";
    private static final String APP_OPEN_KEY = "ad_appopen_resume";

    /**
     * Replaced in setupViews by the hashed ad name; every AdEventLogger call in this class passes
     * it.
     */
    public String logEventAdName = "adNtLang";
    /**
     * Stored in lower case. Only "ver2" selects the NativeAdManager paths in onPostSetup; any
     * other value uses RemoteConfigAdLoader.
     */
    public String adVersion = DEFAULT_VERSION;

    @Override
    public final ViewBinding createBinding() {
        // Each required child is looked up in turn, and id tracks the one being checked, so a
        // failure names the first view that is missing. The last TextView is required to exist but
        // is not kept in the binding.
        View view = getLayoutInflater().inflate(2131558439, null, false);
        int id = 2131362186;
        FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362186);
        if (firstFrame != null) {
            id = 2131362187;
            FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362187);
            if (secondFrame != null) {
                id = 2131362262;
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131362262);
                if (firstImage != null) {
                    id = 2131362264;
                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362264);
                    if (secondImage != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = 2131362720;
                        RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362720);
                        if (languageList != null) {
                            id = 2131362817;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131362817) != null) {
                                return new LanguageStartBinding(root, firstFrame, secondFrame, firstImage, secondImage, languageList);
                            }
                        }
                    }
                }
            }
        }
        // At this point id holds the view whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    @Override
    public final void setupViews() {
        Log.v(TAG, "function initView LanguageStartActivity");

        // increment and persist how often this screen was opened
        int openCount = screenOpenCount = getSharedPreferences("SystemSharePreference", MODE_PRIVATE).getInt(PREF_COUNT_KEY, 0) + 1;
        // Preferences are read and then written back with the count plus one. apply() writes
        // asynchronously. For example, a stored 0 becomes 1, which later code treats as the first
        // opening.
        SharedPreferences.Editor editor = getSharedPreferences("SystemSharePreference", MODE_PRIVATE).edit();
        editor.putInt(PREF_COUNT_KEY, openCount);
        editor.apply();

        Log.v(TAG, "...screen open count " + screenOpenCount);

        // Later code checks each of these for null before most uses, because a config may be
        // absent.
        screenConfig = RemoteConfigReader.readConfig(this, LanguageStartScreenModel.class, SCREEN_KEY);
        appConfig = RemoteConfigReader.readConfig(this, AppConfig.class, APP_CONFIG_KEY);
        adNativeConfig = RemoteConfigReader.readConfig(this, NativeAdConfig.class, DEFAULT_AD_KEY);

        LanguageStartScreenModel screenModel = screenConfig;
        if(screenModel != null) {
            TranslatePopupConfig popupConfig = screenModel.getTransPopup();
            if (popupConfig != null) {
                final Number delayNumber = popupConfig.getDelayTime();
                if (delayNumber != null) {
                    // The configured delay is in seconds. For example, 5 becomes 5000 ms on the
                    // dialog.
                    final int delayDefault = delayNumber.intValue();
                    ((LanguageDialog) languageDialog.getValue()).autoDismissMillis = delayDefault * 1000L;
                }
            }
        }

        NativeAdConfig nativeConfig = adNativeConfig;
        String adVer = nativeConfig != null ? nativeConfig.getAdVer() : null;
        // For example, "VER2" becomes "ver2". A missing config or missing ad version gives "ver1".
        adVersion = (adVer != null ? adVer.toLowerCase(Locale.ROOT) : DEFAULT_VERSION);

        LanguageStartScreenModel reloadConfig = screenConfig;
        reloadAd = (reloadConfig != null && reloadConfig.isReloadAfterSelectLanguage());

        String adName = nativeConfig != null ? nativeConfig.getAdName() : null;
        logEventAdName = (adName != null ? adName : DEFAULT_AD_KEY);

        // The hashed value, not the raw ad name, is what AdEventLogger receives.
        logEventAdName = KeyHasher.hash(logEventAdName);

        Log.v(TAG, "...ad native status: version=" + adVersion + ", reload =" + reloadAd);
        Log.v(TAG, "...logEventAdName=" + logEventAdName);

        ((LanguageStartBinding) getBinding()).startButton.setOnClickListener(new StartClickListener(this, 0));
        ((LanguageStartBinding) getBinding()).skipButton.setOnClickListener(new StartClickListener(this, 1));

        // Fixed catalog of eight languages. Only codes listed in langSort are shown, in the order
        // that langSort gives.
        final List<LanguageItem> all = CollectionsKt.listOf(new LanguageItem[]{
                new LanguageItem("Hindi", "hi", 2131231147),
                new LanguageItem("Spanish", "es", 2131231145),
                new LanguageItem("French", "fr", 2131231146),
                new LanguageItem("Portuguese", "pt", 2131231150),
                new LanguageItem("German", "de", 2131231143),
                new LanguageItem("Japanese", "ja", 2131231148),
                new LanguageItem("Korea", "ko", 2131231149),
                new LanguageItem("English", "en", 2131231144)
        });
        String langSort = screenConfig == null ? null : screenConfig.getLangSort();
        if (langSort == null) {
            langSort = "";
        }
        // The codes are lower-cased but not trimmed. For example, "en,FR,xx" shows English then
        // French and drops xx, while "en, fr" drops " fr". An empty or missing langSort splits to
        // [""], which matches nothing, so the list is empty. A repeated code adds the same row
        // twice.
        final List<String> selected = StringsKt.split(langSort.toLowerCase(Locale.ROOT), new String[]{","}, false, 0);

        List<LanguageItem> result = new ArrayList<>();
        for (String code : selected) {
            LanguageItem found = null;
            for (LanguageItem lang : all) {
                // Only the first catalog entry with that code is taken.
                if (lang.code.equals(code)) { found = lang; break; }
            }
            if (found != null) { result.add(found); }
        }

        int handPos = DEFAULT_HAND_POS;
        // A missing screen config or hand config keeps the default position.
        HandAnimate cfg = screenConfig == null ? null : screenConfig.getHandAnimate();
        if(cfg != null) {
            final Integer pos = cfg.getPos();
            if(pos != null){
                handPos = pos;
            }
        }

        // when limited to the first opening, the hand is only shown on that opening
        boolean first = cfg != null && Boolean.TRUE.equals(cfg.getFirstTimeOnly());
        boolean firstTime = (first && screenOpenCount <= 1);
        // For example, with firstTimeOnly true, opening count 1 shows the hand and count 2 hides
        // it. With firstTimeOnly false or null, the hand shows on every opening.
        boolean showThisTime = !(first && !firstTime);

        boolean useAnimate = cfg != null && Boolean.TRUE.equals(cfg.getIsUse());

        // isUse must be exactly TRUE, so a null isUse also hides the hand. Hiding is signalled by
        // position -1.
        if(!useAnimate || !showThisTime){
            handPos = -1;
        }

        // The position argument is ignored. The picked code is kept for openNextScreen, and the
        // adapter is asked to refresh its hand.
        languageAdapter = new LanguageAdapter(this, result, (code, pos) -> {
            pendingLanguage = code;
            languageAdapter.notifyHand();
        });
        // Set after construction, so the adapter starts with this hand position.
        languageAdapter.pendingPosition = handPos;

        ((LanguageStartBinding) getBinding()).languageList.setLayoutManager(new LinearLayoutManager(this));
        ((LanguageStartBinding) getBinding()).languageList.setAdapter(languageAdapter);

    }

    @Override
    public final void onPostSetup() {
        // Runs after setupViews and depends on its fields. The steps run in this order: native
        // ads, timer ad and reload timer, interstitial flag, app-open settings, then the update
        // mode.
        Log.v(TAG, "function initAd...");
        AdEventLogger.logEvent(LanguageStartActivity.this, logEventAdName, "LangAct_InitAd", "BeginF");

        // adVersion is "ver2" only when adNativeConfig was non-null in setupViews, so every
        // requireNonNull(adNativeConfig) in this branch passes.
        if(Intrinsics.areEqual(adVersion, VERSION_TWO)){

            if(reloadAd){
                Log.v(TAG, "...call ad native v2 with reload");
                AdEventLogger.logEvent(LanguageStartActivity.this, logEventAdName, "LangAct_InitAd", "ver2Re");

                Log.v(TAG, "function initAdNativeSimpleV2AndReload");

                Log.v(TAG, "...init ad for screen view count: " + screenOpenCount);
                final List<String> adIds;
                // The first opening uses the L1 id list and every later opening uses L2. Each list
                // holds the before id first and the after id last; a single id serves both ads.
                if(screenOpenCount == 1) {
                    NativeAdConfig nativeConfig = adNativeConfig;
                    String idsL1 = nativeConfig == null ? null : nativeConfig.getAdIdL1();
                    if (idsL1 == null) {
                        idsL1 = "";
                    }
                    // For example, "a,b,c" gives a first id "a" and a second id "c", and the
                    // middle id is not used. An empty string splits to [""], so get(0) still
                    // succeeds, with an empty id.
                    adIds = StringsKt.split(idsL1, new String[]{","}, false, 0);

                    Log.v(TAG, "...using ad_id_l1, beforeID: " + adIds.get(0) + ", afterID: " + adIds.get(adIds.size() - 1));

                    // The L1 and L2 branches build the same pair and differ only in the id list
                    // and the name suffix.
                    nativeAdFirst = new NativeAdManager(
                            adIds.get(0), Objects.requireNonNull(adNativeConfig).getAdName() + "L1X"
                    );
                    nativeAdSecond = new NativeAdManager(
                            adIds.get(adIds.size() - 1), Objects.requireNonNull(adNativeConfig).getAdName() + "L1Y"
                    );
                } else {
                    NativeAdConfig nativeConfig = adNativeConfig;
                    String idsL2 = nativeConfig == null ? null : nativeConfig.getAdIdL2();
                    if (idsL2 == null) {
                        idsL2 = "";
                    }
                    adIds = StringsKt.split(idsL2, new String[]{","}, false, 0);

                    Log.v(TAG, "...using ad_id_l2, beforeID: " + adIds.get(0) + ", afterID: " + adIds.get(adIds.size() - 1));

                    nativeAdFirst = new NativeAdManager(
                            adIds.get(0), Objects.requireNonNull(adNativeConfig).getAdName() + "L2X"
                    );
                    nativeAdSecond = new NativeAdManager(
                            adIds.get(adIds.size() - 1), Objects.requireNonNull(adNativeConfig).getAdName() + "L2Y"
                    );
                }

                // Color.parseColor throws on a malformed string. The exception is swallowed, so a
                // bad value leaves buttonColor null and no button color is passed.
                Integer buttonColor = null;
                try{
                    NativeAdConfig nativeConfig = adNativeConfig;
                    if(nativeConfig != null){
                        ClickedConfig clickedConfig = nativeConfig.getClicked();
                        if(clickedConfig != null){
                            final String activeColor = clickedConfig.getBtnActColor();
                            if(activeColor != null){
                                buttonColor = Color.parseColor(activeColor);
                            }
                        }
                    }
                }catch(Exception ignore){
                }

                // The first ad receives the color resource only when the configured active color
                // parsed. The second ad receives the parsed color itself.
                Integer adFanButtonColor = buttonColor == null ? null : Integer.valueOf(getColor(2131099830));
                if(nativeAdFirst != null) nativeAdFirst.configure(
                        Objects.requireNonNull(adNativeConfig).isShow(),
                        Objects.requireNonNull(adNativeConfig).getAdLayoutFile(),
                        getString(2131951807),
                        Objects.requireNonNull(appConfig).getNotShowAdVersion(),
                        Objects.requireNonNull(adNativeConfig).getBgColor(),
                        Objects.requireNonNull(adNativeConfig).getBorderColor(),
                        null, adFanButtonColor
                );
                if(nativeAdFirst != null) nativeAdFirst.configureFan(
                        Objects.requireNonNull(adNativeConfig).isChangeButtonClickOnlyWhenFan(),
                        Objects.requireNonNull(adNativeConfig).isChangeDisableClickAllWhenFan(),
                        Objects.requireNonNull(adNativeConfig).getAdLayoutFan(),
                        Objects.requireNonNull(adNativeConfig).getBgColorFan(),
                        Objects.requireNonNull(adNativeConfig).getBorderColorFan(),
                        Objects.requireNonNull(adNativeConfig).getButtonColorFan()
                );

                if(nativeAdSecond != null) nativeAdSecond.configure(
                        Objects.requireNonNull(adNativeConfig).isShow(),
                        Objects.requireNonNull(adNativeConfig).getAdLayoutFile(),
                        getString(2131951807),
                        Objects.requireNonNull(appConfig).getNotShowAdVersion(),
                        Objects.requireNonNull(adNativeConfig).getBgColor(),
                        Objects.requireNonNull(adNativeConfig).getBorderColor(),
                        null, buttonColor
                );
                if(nativeAdSecond != null) nativeAdSecond.configureFan(
                        Objects.requireNonNull(adNativeConfig).isChangeButtonClickOnlyWhenFan(),
                        Objects.requireNonNull(adNativeConfig).isChangeDisableClickAllWhenFan(),
                        Objects.requireNonNull(adNativeConfig).getAdLayoutFan(),
                        Objects.requireNonNull(adNativeConfig).getBgColorFan(),
                        Objects.requireNonNull(adNativeConfig).getBorderColorFan(),
                        Objects.requireNonNull(adNativeConfig).getButtonColorFan()
                );

                // Both ads are loaded into the same adContainer and differ in the boolean flag.
                if(nativeAdFirst != null) nativeAdFirst.loadNativeAd(this, ((LanguageStartBinding) getBinding()).adContainer, true);
                if(nativeAdSecond != null) nativeAdSecond.loadNativeAd(this, ((LanguageStartBinding) getBinding()).adContainer, false);
            }else{
                Log.v(TAG, "...call ad native v2 no reload");
                AdEventLogger.logEvent(LanguageStartActivity.this, logEventAdName, "LangAct_InitAd", "ver2NoRe");
                Log.v(TAG, "function initAdNativeSimpleV2NotReload");

                // Uses the single getAdId id and the unsuffixed ad name, and passes no button
                // colors.
                nativeAdNoReload = new NativeAdManager(
                        Objects.requireNonNull(adNativeConfig).getAdId(), Objects.requireNonNull(adNativeConfig).getAdName()
                );

                if(nativeAdNoReload != null) nativeAdNoReload.configure(
                        Objects.requireNonNull(adNativeConfig).isShow(),
                        Objects.requireNonNull(adNativeConfig).getAdLayoutFile(),
                        getString(2131951807),
                        Objects.requireNonNull(appConfig).getNotShowAdVersion(),
                        Objects.requireNonNull(adNativeConfig).getBgColor(),
                        Objects.requireNonNull(adNativeConfig).getBorderColor(),
                        null, null
                );
                if(nativeAdNoReload != null) nativeAdNoReload.configureFan(
                        Objects.requireNonNull(adNativeConfig).isChangeButtonClickOnlyWhenFan(),
                        Objects.requireNonNull(adNativeConfig).isChangeDisableClickAllWhenFan(),
                        Objects.requireNonNull(adNativeConfig).getAdLayoutFan(),
                        Objects.requireNonNull(adNativeConfig).getBgColorFan(),
                        Objects.requireNonNull(adNativeConfig).getBorderColorFan(),
                        Objects.requireNonNull(adNativeConfig).getButtonColorFan()
                );

                if(nativeAdNoReload != null) nativeAdNoReload.loadNativeAd(this, ((LanguageStartBinding) getBinding()).adContainer, true);
            }
        }else{
            // On the non-"ver2" path, loading goes to RemoteConfigAdLoader with the fixed ad key
            // and the activity lifecycle. The config values read in setupViews are not passed.
            NativeCallback nativeCallback = new NativeCallback((Object) this, 10);
            FrameLayout adContainer = ((LanguageStartBinding) getBinding()).adContainer;
            RemoteConfigAdLoader.loadNativeAd(
                    getLifecycle(),
                    DEFAULT_AD_KEY,
                    adContainer,
                    nativeCallback
            );
            AdEventLogger.logEvent(LanguageStartActivity.this, logEventAdName, "LangAct_InitAd", DEFAULT_VERSION);
            Log.v(TAG, "...call ad native v1");
        }

        Log.v(TAG, "function initAdNativeTimerV2");

        // The timer ad is created on every path that has an ad config, and appConfig must then be
        // non-null whenever this method runs.
        timerNativeAd = adNativeConfig == null ? null : new NativeAdManager(
                Objects.requireNonNull(adNativeConfig).getAdIdRdTimer(), Objects.requireNonNull(adNativeConfig).getAdName() + "RlTi"
        );

        // The timer ad is only configured here and is not loaded by this method.
        if(timerNativeAd != null) timerNativeAd.configure(
                Objects.requireNonNull(adNativeConfig).isShow(),
                Objects.requireNonNull(adNativeConfig).getAdLayoutFile(),
                getString(2131951807),
                Objects.requireNonNull(appConfig).getNotShowAdVersion(),
                Objects.requireNonNull(adNativeConfig).getBgColor(),
                Objects.requireNonNull(adNativeConfig).getBorderColor(),
                null, null
        );
        if(timerNativeAd != null) timerNativeAd.configureFan(
                Objects.requireNonNull(adNativeConfig).isChangeButtonClickOnlyWhenFan(),
                Objects.requireNonNull(adNativeConfig).isChangeDisableClickAllWhenFan(),
                Objects.requireNonNull(adNativeConfig).getAdLayoutFan(),
                Objects.requireNonNull(adNativeConfig).getBgColorFan(),
                Objects.requireNonNull(adNativeConfig).getBorderColorFan(),
                Objects.requireNonNull(adNativeConfig).getButtonColorFan()
        );

        Log.v(TAG, "function initTimerReloadNative");

        final boolean useReloadTimer = adNativeConfig != null && adNativeConfig.isAutoReloadTimer();
        // The interval is configured in seconds. For example, 30 becomes 30000 ms, and 0, a
        // negative value or a missing config disables the timer.
        final long timerIntervalMs = (adNativeConfig != null ? adNativeConfig.getAdReloadTimerInterval() : 0l) * 1000;
        // Both operands are evaluated, and the timer starts only when auto-reload is on and the
        // interval is positive.
        if(useReloadTimer & timerIntervalMs > 0){
            Log.v(TAG, "...setting reload timer with timer = " + timerIntervalMs);

            reloadTimerTask = new TimerRunnable(this, timerIntervalMs, 0);
            // The first run comes one interval after setup. onDestroy removes the task from
            // mainHandler.
            mainHandler.postDelayed(reloadTimerTask, timerIntervalMs);
        }

        Log.v(TAG, "function initInterAd");

        InterstitialConfig interConfig = RemoteConfigReader.readConfig(this, InterstitialConfig.class, INTER_KEY);

        // Clears the static showing flag whenever this screen sets up its ads.
        InterManager.isShowing = false;

        Log.v(TAG, "function initOpenResumeAd");

        appOpenConfig = RemoteConfigReader.readConfig(this, RemoteConfigAdAppopenResumeModel.class, APP_OPEN_KEY);

        String configuredAdId = appOpenConfig == null ? null : appOpenConfig.getAdId();
        if (configuredAdId == null) {
            configuredAdId = "";
        }
        // With a missing or empty app-open id, the static AppOpenManager fields keep whatever
        // values they already had.
        if(!configuredAdId.isEmpty()){
            String openAdId = appOpenConfig == null ? null : appOpenConfig.getAdId();
            Boolean showAd = appOpenConfig == null ? null : appOpenConfig.isShow();
            String notShowScreen = appOpenConfig == null ? null : appOpenConfig.getNotShowScreen();
            Boolean preloadAd = appOpenConfig == null ? null : appOpenConfig.isPreload();

            AppOpenManager.adUnitId = openAdId == null ? "" : openAdId;
            // A missing isShow counts as true and a missing isPreload as false. The excluded
            // screens are lower-cased and split, so "Intro,Main" becomes ["intro","main"].
            AppOpenManager.canShow = showAd != null ? showAd.booleanValue() : true;
            String excludedScreens = (notShowScreen == null ? "" : notShowScreen).toLowerCase(Locale.ROOT);
            AppOpenManager.excludedActivities = StringsKt.split(excludedScreens, new String[]{","}, false, 0);
            AppOpenManager.showOnResume = preloadAd != null ? preloadAd.booleanValue() : false;
        }

        Log.v(TAG, "function setUpdateVersion");

        versionUpdate = RemoteConfigReader.readConfig(this, VersionUpdate.class, VERSION_KEY);

        // The current version comes from a string resource, and the same string is passed as a
        // parameter to each configure call above.
        String currentVersion = getString(2131951807);
        if(versionUpdate != null) {
            UpdateState.versionLabel = versionUpdate.getSdkKey();

            String latestVersion = versionUpdate.getLatestVersion();
            // 0: no update, 1: listed as optional, 2: listed as forced
            int updateMode = 1;

            // The versions are compared number by number (isLowerVersion). For example, current
            // "1.10" is above latest "1.9.1", so no update applies. A non-digit
            // character makes Long.parseLong throw NumberFormatException.
            if(!currentVersion.isEmpty() && !latestVersion.isEmpty()) {
                // The dots are removed before parsing, so "1.2.3" gives 123. Both numbers must
                // exceed 1 before any update applies.
                long currentNumber = Long.parseLong(StringsKt.replace(currentVersion, ".", "", false));
                long latestNumber = Long.parseLong(StringsKt.replace(versionUpdate.getLatestVersion(), ".", "", false));

                // Example: with current 1.2.0, latest 1.3.0 and no ignored versions, the mode
                // stays 1 if "1.2.0" is in the optional list. It becomes 2 if "1.2.0" is only in
                // the forced list, and 0 if it is in neither. A version in the ignored list also
                // gives 0.
                if(currentNumber > 1 && latestNumber > 1 && isLowerVersion(currentVersion, latestVersion)
                        && !StringsKt.split(StringsKt.replace(versionUpdate.getIgnoredVersions(), ".", "", false), new String[]{","}, false, 0)
                                .contains(StringsKt.replace(currentVersion, ".", "", false))) {
                    if(!StringsKt.split(StringsKt.replace(versionUpdate.getOptionalUpdateVersions(), ".", "", false), new String[]{","}, false, 0)
                            .contains(StringsKt.replace(currentVersion, ".", "", false))) {
                        if(StringsKt.split(StringsKt.replace(versionUpdate.getForceUpdateVersions(), ".", "", false), new String[]{","}, false, 0)
                                .contains(StringsKt.replace(currentVersion, ".", "", false))) {
                            updateMode = 2;
                        } else {
                            updateMode = 0;
                        }
                    }
                } else {
                    // Also reached when the current version is not lower than the latest.
                    updateMode = 0;
                }
            } else {
                // An empty current or latest version gives no update.
                updateMode = 0;
            }

            // Written only when a version config exists; otherwise UpdateState keeps its previous
            // mode.
            UpdateState.mode = updateMode;
        }
    }

    /** Whether version a is below version b, compared number by number: "1.9.1" is below "1.10". */
    public static boolean isLowerVersion(String a, String b) {
        // Missing parts count as 0, so "1.2" and "1.2.0" are equal and give false. A part that is
        // not a number makes Long.parseLong throw.
        List<String> x = StringsKt.split(a, new String[]{"."}, false, 0);
        List<String> y = StringsKt.split(b, new String[]{"."}, false, 0);
        for (int i = 0; i < Math.max(x.size(), y.size()); i++) {
            long p = i < x.size() ? Long.parseLong(x.get(i)) : 0L;
            long q = i < y.size() ? Long.parseLong(y.get(i)) : 0L;
            if (p != q) return p < q;
        }
        return false;
    }

    public final void openNextScreen() {
        // The language is saved before the target is chosen, and the next screen follows from a
        // case-sensitive prefix of nextScreenDefault. For example, "intro_a" opens IntroActivity,
        // "language" opens this activity again, and null or an unknown value falls back to
        // IntroActivity.
        LocaleHelper.saveLanguage(this, pendingLanguage);

        java.lang.Class<?> targetActivity;
        final String defaultScreen = screenConfig != null ? screenConfig.getNextScreenDefault() : null;
        if (defaultScreen != null && StringsKt.startsWith(defaultScreen, "language", false)) {
            targetActivity = LanguageStartActivity.class;
        } else if (defaultScreen != null && StringsKt.startsWith(defaultScreen, "intro", false)) {
            targetActivity = IntroActivity.class;
        } else if (defaultScreen != null && StringsKt.startsWith(defaultScreen, "app_update", false)) {
            targetActivity = AppUpdateActivity.class;
        } else {
            targetActivity = IntroActivity.class;
        }

        final Intent intent = new Intent(LanguageStartActivity.this, targetActivity);
        // The extra tells the started activity that it was opened from this screen.
        intent.putExtra("from_language_to_customization", "from_language_to_customization");
        startActivity(intent);
        // finishAffinity closes this activity and the others below it in the same task affinity,
        // so Back does not return to the picker.
        finishAffinity();
    }

    @Override
    public final void hideSystemBars() {
        // With no screen config, or with the flag off, the system bars stay visible.
        if(screenConfig != null && screenConfig.isHideNaviMenu()) {
            super.hideSystemBars();
        }
    }

    /** Bits of {@code flags} select the default value for {@code delay} (bit 1) and {@code enable} (bit 2). */
    public static void hideBannerViews(LanguageStartActivity activity, long delay, boolean enable, int flags) {
        // For example, flags 3 forces delay 0 and enable false, so the runnable is posted at once.
        // When enable stays true, both buttons are hidden at once and delay is ignored.
        if ((flags & 1) != 0) delay = 0L;
        if ((flags & 2) != 0) enable = false;

        if (enable) {
            ((LanguageStartBinding) activity.getBinding()).startButton.setVisibility(View.GONE);
            ((LanguageStartBinding) activity.getBinding()).skipButton.setVisibility(View.GONE);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(activity, 13), delay);
        }
    }

    @Override
    public final void onDestroy() {
        // The ad managers are destroyed and their fields nulled. The pending reload task is
        // removed from mainHandler so that it does not run after the activity is gone.
        super.onDestroy();

        if(nativeAdFirst != null) nativeAdFirst.destroyNativeAd();
        if(nativeAdSecond != null) nativeAdSecond.destroyNativeAd();
        if(nativeAdNoReload != null) nativeAdNoReload.destroyNativeAd();
        nativeAdNoReload = null;
        nativeAdSecond = null;
        nativeAdFirst = null;

        if(timerNativeAd != null) timerNativeAd.destroyNativeAd();
        timerNativeAd = null;

        if(reloadTimerTask != null) mainHandler.removeCallbacks(reloadTimerTask);
    }

}
