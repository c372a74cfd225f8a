/*
 * Runs the app's launch screen: it checks the network, starts a remote config fetch and a consent
 * request, and arms a 15-second timer, all from onCreate. The fetch and consent callbacks call
 * initAds, which does nothing until both remoteConfigDone and consentDone are true. Once both are
 * true, initAds reads the config sections into fields, may show a banner or native ad inside the
 * splash layout, and then loads a full-screen splash ad through one of three paths chosen by the
 * configured ad version. Each path, or the fallback when ads are off, ends by calling
 * openNextScreen. That method starts the configured next activity and finishes this one.
 */
package com.obvero.ui.splash;

import util.AdEventLogger;

import util.NetworkChecker;

import ads.nativead.NativeAdManager;

import adsupport.ConsentUpdateListener;

import ads.splash.AppOpenLoadCallback;

import ads.splash.InterstitialLoadCallback;

import ads.splash.SplashAdManager;

import ads.interstitial2.SimpleInterstitial;

import ads.AdType;

import app.ads.RemoteConfigAdLoader;

import app.ads.config.AppOpenConfig;

import app.ads.config.IntroFanConfig;

import app.ads.config.LoadAtType;

import app.ads.config.NativeAdConfig;

import app.ads.config.RemoteConfigAdInterModel;

import app.adapters.AdapterHolder;

import app.oblevia.MultiTypeHolder;

import viewbinding.ViewBindingHolder;

import consent.ConsentManager;

import singleton.SingletonHolder;

import callbacks.CallbackAdapter;

import app.spamcheck.MultiAction;

import remotelisteners.RemoteConfigTaskListener;

import app.language.MainHandlerProvider;

import splashtasks.SplashRunnable;

import adtest.AdTestCheckRunnable;

import debug.RemoteConfigReader;

import intercallbacks.InterResultCallback;

import observers.LifecycleCallback;

import appconfig.AppConfig;

import screenconfig.SplashScreenConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.core.splashscreen.SplashScreen;
import com.obvero.R;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.viewbinding.ViewBindings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.obvero.ui.intro.IntroActivity;
import com.obvero.ui.language.LanguageStartActivity;
import com.obvero.ui.no_internet.NoInternetActivity;
import com.obvero.ui.update.AppUpdateActivity;
import app.spamcheck.SuccessCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentRequestParameters;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The fields are public, so the callback and runnable objects that are built with this can reach
 * the activity's state.
 */
public final class SplashActivity extends AppCompatActivity {

    public ViewBindingHolder binding;
    public SplashScreenConfig screenConfig;
    public AppConfig appConfig;
    public AppOpenConfig splashAdConfig;
    public NativeAdConfig nativeSplashConfig;
    public RemoteConfigAdInterModel interSplashConfig;
    public ConsentManager consentManager;
    public SplashAdManager splashAdManager;
    public NativeAdManager nativeAdManager;
    public SimpleInterstitial interSplashAdManager;
    /**
     * Must be true, together with remoteConfigDone, before initAds goes past its first checks.
     */
    public boolean consentDone;
    public boolean remoteConfigDone;
    public boolean adsStarted;
    /**
     * Set by loadAndShowInScreenAd and read right after in initAds to choose between a delayed or
     * an immediate full-screen ad.
     */
    public boolean inScreenAdShown;
    /**
     * Created in initTimeOutForUmpNRemoteConfig; it is a separate Handler from mainHandler.
     */
    public Handler timeoutHandler;
    public final String logTag;
    public final String adOpenKey;
    public final String inScreenKey;
    public final long timeoutMillis;
    /**
     * Built on first getValue, by the force-test post in initAds or at the latest in onDestroy.
     */
    public final Lazy mainHandler;
    public final List resourceIds;
    public SplashScreen splashScreen;

    /**
     * Assigns the constant fields; the activity's views and configs are set up later in onCreate
     * and initAds.
     */
    public SplashActivity() {
        logTag = "B9Default_SplashActivityTag";
        adOpenKey = "adOpSpl";
        inScreenKey = "adInScr";
        timeoutMillis = 15000L; // 15 giay
        mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
        resourceIds = CollectionsKt.listOf(new Integer[]{
                2131952109,
                2131952110,
                2131952111,
                2131952112,
                2131952113,
                2131952114,
                2131952115
        });
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.v(logTag, "function onCreate SplashActivity");
        AdEventLogger.logEvent(this, "onCreate");

        AdEventLogger.logEvent(this, "onCrSpl_BeginF");
        // Handle the splash screen transition.
        splashScreen = SplashScreen.installSplashScreen(this);

        // installSplashScreen is called before super.onCreate, which the splash screen library
        // requires so it can take over the launch theme.
        super.onCreate(savedInstanceState);
        AdEventLogger.logEvent(this, "onCrSpl_Binding");
        // The layout is inflated without a parent and only becomes the content view after every
        // required child view is found.
        View view = getLayoutInflater().inflate(2131558445, null, false);
        // missingId always holds the id being checked, so when a lookup returns null the exception
        // below names that view.
        int missingId = 2131362180;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362180);
        if (adContainer != null) {
            missingId = 2131362227;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362227) != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = 2131362661;
                if ((ProgressBar) ViewBindings.findChildViewById(view, 2131362661) != null) {
                    missingId = 2131362872;
                    TextView tvLoading = (TextView) ViewBindings.findChildViewById(view, 2131362872);
                    if (tvLoading != null) {
                        // All four views were found; only the root, the ad container and the
                        // loading text are kept in the binding.
                        binding = new ViewBindingHolder(root, adContainer, tvLoading, 17);
                        setContentView(root);

                        // Kiểm tra kết nối internet
                        AdEventLogger.logEvent(this, "onCrSpl_ChkNet");
                        // Without a connection, none of the remote config fetch, the consent
                        // request or the timeout is started.
                        if (!NetworkChecker.isConnected(this)) {
                            // Nếu mất kết nối internet, chuyển sang NoInternetActivity
                            AdEventLogger.logEvent(this, "noNet_FrOnCrSpl");
                            AdEventLogger.logEvent(this, "splash_noInternet");
                            startActivity(new Intent(this, NoInternetActivity.class));
                            finish(); // Kết thúc SplashActivity
                            return;
                        }
                        AdEventLogger.logEvent(this, "onCrSpl_ChkNetOK");
                        //get remote config
                        AdEventLogger.logEvent(this, "onCrSpl_Rmcf");
                        // The fetch and the consent request are both asynchronous and finish in
                        // either order; initAds waits for the flags of both.
                        getRemoteConfig();
                        //get consent
                        AdEventLogger.logEvent(this, "onCrSpl_Consent");
                        // Consent is requested right after the fetch is started, without waiting
                        // for its result.
                        processConsent();

                        AdEventLogger.logEvent(this, "onCrSpl_EndF");
                        // Bắt đầu kiểm tra timeout
                        initTimeOutForUmpNRemoteConfig();
                        return;
                    }
                }
            }
        }
        // Reached only when a required view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        AdEventLogger.logEvent(this, "onRs");
        super.onResume();
    }

    @Override
    public final void onPause() {
        AdEventLogger.logEvent(this, "onPause");
        super.onPause();
    }

    @Override
    public final void onStop() {
        AdEventLogger.logEvent(this, "onStop");
        super.onStop();
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending post of mainHandler, such as the
     * delayed force-test check; runnables posted through timeoutHandler or the delay handler in
     * initAds go to other Handler objects and are not touched here.
     */
    @Override
    public final void onDestroy() {
        // Hủy tất cả các callback của mainHandler khi activity bị destroy
        ((Handler) mainHandler.getValue()).removeCallbacksAndMessages(null);
        AdEventLogger.logEvent(this, "onDes");

        super.onDestroy();
    }

    /**
     * Starts an asynchronous Firebase Remote Config fetchAndActivate and attaches listeners; it
     * returns before any result arrives.
     */
    private void getRemoteConfig() {
        Log.v(logTag, "function getRemoteConfig2");
        AdEventLogger.logEvent(this, "SplRmcf_BeginF");

        SplashScreen splashScreen = this.splashScreen;
        AdEventLogger.logEvent(this, "SplRmcf_ClLibFn");
        try {
            AdEventLogger.logEvent(this, "rmcf3_beginF");
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // A minimum fetch interval of 3600 seconds makes fetchAndActivate reuse values fetched
            // within the last hour instead of going to the network again.
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // Khoảng thời gian fetch tối thiểu: 3600 giây
            settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
            FirebaseRemoteConfigSettings settings = settingsBuilder.build();
            // The settings and defaults calls are asynchronous and are not awaited before the
            // fetch below starts.
            remoteConfig.setConfigSettingsAsync(settings);
            // Defaults from the bundled XML give the config reads values even when no fetch has
            // succeeded yet.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            AdEventLogger.logEvent(this, "rmcf3_fetStart");
            // Completion, failure and cancellation each get a RemoteConfigTaskListener with this
            // activity and the splash screen.
            Task task = remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigTaskListener(this, splashScreen))
                    .addOnFailureListener(new RemoteConfigTaskListener(this, splashScreen));
            // Success goes to a SuccessCallback wrapping a MultiAction built with this activity.
            MultiAction onSuccess = new MultiAction(7, this, this);
            task.addOnSuccessListener(new SuccessCallback(onSuccess, 4)).addOnCanceledListener(new RemoteConfigTaskListener(this, splashScreen));
            AdEventLogger.logEvent(this, "rmcf3_fetEndF");
        } catch (Exception e) {
            AdEventLogger.logEvent(this, "rmcf3_fetExeception");
        }
        AdEventLogger.logEvent(this, "SplRmcf_EndF");
    }

    /**
     * Asks the UMP SDK to refresh the consent info and hands the result to callback objects; it
     * returns before the result arrives.
     */
    private void processConsent() {
        Log.v(logTag, "function processConsent2");

        try {
            AdEventLogger.logEvent(this, "ump_SplConsentBg");
            // The ConsentManager singleton is built from the application context, so the same
            // instance is returned to the ad manager's later canRequestAds checks.
            SingletonHolder<ConsentManager, Context> holder = ConsentManager.Companion;
            Context applicationContext = getApplicationContext();
            ConsentManager manager = holder.getInstance(applicationContext);
            consentManager = manager;
            CallbackAdapter onDone = new CallbackAdapter(this, 18);
            // Default request parameters are used, with nothing set on the builder.
            ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
            ConsentUpdateListener onUpdated = new ConsentUpdateListener(manager, this, onDone, 3);
            CallbackAdapter onFailed = new CallbackAdapter(onDone, 5);
            // On success the ConsentUpdateListener gets the manager, this activity and onDone; on
            // failure onFailed, which wraps the same onDone.
            manager.consentInformation.requestConsentInfoUpdate(this, parameters, onUpdated, onFailed);
            AdEventLogger.logEvent(this, "ump_SplConsentEn");
            Log.v(logTag, "...consent finish");
        } catch (Exception e) {
            Log.v(logTag, "...exception in consent");
            AdEventLogger.logEvent(this, "ump_SplConsent_exception");
        }
    }

    /**
     * Arms the fallback for a slow remote config fetch or consent request: after timeoutMillis,
     * 15000 ms, a SplashRunnable with case 0 runs on the main thread.
     */
    private void initTimeOutForUmpNRemoteConfig() {
        Log.v(logTag, "function initTimeOutForUmpNRemoteConfig");
        timeoutHandler = new Handler(Looper.getMainLooper());
        AdEventLogger.logEvent(this, "SplHdlTiO_Wait");
        Handler handler = timeoutHandler;
        if (handler != null) {
            // The null check always passes, since the handler was created two lines above.
            handler.postDelayed(new SplashRunnable(this, 0), timeoutMillis);
        }
        AdEventLogger.logEvent(this, "SplHdlTiO_Done");
    }

    /**
     * Shared entry point for the fetch and consent callbacks; from names the caller and is added
     * to the logged event name, so "Rmcf" logs initAd_Fr_Rmcf.
     */
    public final void initAds(String from) {
        Log.v(logTag, "function initAds");
        AdEventLogger.logEvent(this, "initAd_Begin");

        AdEventLogger.logEvent(this, "initAd_Fr_".concat(from));

        // Work below goes on only when both remoteConfigDone and consentDone are true, so
        // whichever callback finishes first returns early, and the later one carries on.
        Log.v(logTag, "...initAds function begin, from ".concat(from));

        // Kiểm tra trạng thái đã hoàn thành hay chưa
        if (!remoteConfigDone) {
            AdEventLogger.logEvent(this, "initAd_NGR_NotDoneRmcf");
            // Kiểm tra xem remote config đã hoàn thành
            Log.v(logTag, "...initAds initAd_NG_NotDoneRmcf");
            return; // Thoát nếu remote config chưa hoàn thành
        }

        if (!consentDone) {
            // Kiểm tra xem consent đã hoàn thành
            AdEventLogger.logEvent(this, "initAd_NGR_NotDoneConsent");
            Log.v(logTag, "...initAds initAd_NG_NotDoneConsent");
            return; // Thoát nếu consent chưa hoàn thành
        }

        // Nếu cả hai điều kiện đều đã hoàn thành, tiếp tục
        AdEventLogger.logEvent(this, "initAd_CheckOK");
        Log.v(logTag, "...initAds initAd_Pass1");

        //get config variable for splash
        AdEventLogger.logEvent(this, "initAd_ClGetRmcf");
        // Each section is read by key from remote config into a typed object; these fields are
        // used by the ad loaders below and by openNextScreen.
        appConfig = RemoteConfigReader.readConfig(this, AppConfig.class, "app_config");
        screenConfig = RemoteConfigReader.readConfig(this, SplashScreenConfig.class, "screen_splash");
        splashAdConfig = RemoteConfigReader.readConfig(this, AppOpenConfig.class, "ad_splash");
        nativeSplashConfig = RemoteConfigReader.readConfig(this, NativeAdConfig.class, "ad_native_splash");
        interSplashConfig = RemoteConfigReader.readConfig(this, RemoteConfigAdInterModel.class, "ad_inter_splash");

        // Nếu bật force test ad thì chạy kiểm tra quảng cáo test sau 1,5 giây
        SplashScreenConfig testConfig = screenConfig;
        // A null config or a null or false isForceTestAd skips the test-ad check; otherwise it
        // runs 1500 ms later through mainHandler, so onDestroy can remove it if it is still
        // pending.
        if (testConfig != null ? Objects.equals(testConfig.isForceTestAd(), Boolean.TRUE) : false) {
            ((Handler) mainHandler.getValue()).postDelayed(new AdTestCheckRunnable(this), 1500L);
        }

        // Quảng cáo In-Screen (banner, native)
        AdEventLogger.logEvent(this, "initAd_ClInScrAd");
        // This must run before the branch below, since it sets inScreenAdShown.
        loadAndShowInScreenAd();

        AdEventLogger.logEvent(this, "initAd_ClAdOp");
        // Nếu hiển thị quảng cáo in-screen thì phải đợi delay
        // Nếu không hiển thị quảng cáo trong màn splash thì gọi quảng cáo mở app ngay

        if (inScreenAdShown) {
            // With an in-screen ad, the full-screen ad waits so the splash ad stays visible for
            // the configured time.
            AdEventLogger.logEvent(this, "initAd_SplVsBnNtWa");

            // delay cấu hình tính bằng giây
            SplashScreenConfig delayConfig = screenConfig;
            Long delay;
            if (delayConfig != null) {
                delay = delayConfig.getDelay();
            } else {
                delay = null;
            }
            // The config delay is in seconds; a delay of 3 posts the SplashRunnable with case 1
            // after 3000 ms.
            long delayTime = delay * 1000;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new SplashRunnable(this, 1), delayTime);
        } else {
            AdEventLogger.logEvent(this, "initAd_SplNoBnNt");

            loadAndShowAdOpen();
        }

        // The intro interstitial is preloaded here only when the fan block of ad_inter_intro has
        // isUse true and loadAt equal to SPLASH; a missing section or fan block leaves both checks
        // false.
        RemoteConfigAdInterModel introInter = RemoteConfigReader.readConfig(this, RemoteConfigAdInterModel.class, "ad_inter_intro");
        IntroFanConfig fanConfig;
        boolean isIntroLoadOn;
        if (introInter != null && (fanConfig = introInter.getFan()) != null) {
            isIntroLoadOn = Objects.equals(fanConfig.getIsUse(), Boolean.TRUE);
        } else {
            isIntroLoadOn = false;
        }
        LoadAtType introLoadAt = null;
        if (introInter != null) {
            IntroFanConfig introFanConfig = introInter.getFan();
            if (introFanConfig != null) {
                introLoadAt = introFanConfig.getLoadAt();
            }
        }
        if (isIntroLoadOn && introLoadAt == LoadAtType.SPLASH) {
            RemoteConfigAdLoader.loadIntroInterstitial(this);
        }

        AdEventLogger.logEvent(this, "initAd_End");
    }

    /**
     * Picks at most one in-screen ad from screen_splash: the type is lowercased with Locale.ROOT,
     * and any ad needs a delay above zero.
     */
    private void loadAndShowInScreenAd() {
        Log.v(logTag, "function loadAndShowInScreenAd");
        AdEventLogger.logEvent(this, inScreenKey, "LdNShInScrAd", "BeginF");
        // The lifecycle is passed to the RemoteConfigAdLoader banner and native loaders.
        Lifecycle lifecycle = getLifecycle();

        // Kiểm tra và hiển thị quảng cáo tùy theo loại
        if (Objects.equals(screenConfig != null && screenConfig.getType() != null
                ? screenConfig.getType().toLowerCase(Locale.ROOT) : null, "banner_adaptive")
                && (screenConfig != null ? screenConfig.getDelay() : 0L) > 0L) {
            // Example: type "Banner_Adaptive" with delay 2 takes this branch and loads the
            // ad_banner_splash banner into the binding's container.
            Log.v(logTag, "...show ad in screen: banner_adaptive");
            inScreenAdShown = true;
            Log.v(logTag, "function loadAndShowBannerAdaptive");
            RemoteConfigAdLoader.loadBannerAd(
                    lifecycle,
                    "ad_banner_splash",
                    binding.container
            );

            AdEventLogger.logEvent(this, inScreenKey, "LdNShInScrAd", "Banner");
        } else if (Objects.equals(screenConfig != null && screenConfig.getType() != null
                ? screenConfig.getType().toLowerCase(Locale.ROOT) : null, "native_advance")
                && (screenConfig != null ? screenConfig.getDelay() : 0L) > 0L
                && Objects.equals(nativeSplashConfig != null ? nativeSplashConfig.getAdVer() : null, "ver2")) {
            // native_advance goes through NativeAdManager only when the ad_native_splash config
            // version is exactly "ver2"; any other version falls to the next branch.
            Log.v(logTag, "...show ad in screen: native_advance ver2");
            inScreenAdShown = true;
            Log.v(logTag, "function loadAndShowNativeVer2");
            AdEventLogger.logEvent(this, inScreenKey, "LdNShNtV2", "Init");

            // The new manager is stored in nativeAdManager, and configure, configureFan and
            // loadNativeAd all use that field.
            NativeAdManager manager = nativeAdManager = new NativeAdManager(
                    nativeSplashConfig.getAdId(),
                    nativeSplashConfig.getAdName()
            );
            manager.configure(
                    nativeSplashConfig.isShow(),
                    nativeSplashConfig.getAdLayoutFile(),
                    getString(2131951807),
                    appConfig.getNotShowAdVersion(),
                    nativeSplashConfig.getBgColor(),
                    nativeSplashConfig.getBorderColor(),
                    null,
                    null
            );
            if (nativeAdManager != null) {
                nativeAdManager.configureFan(
                        nativeSplashConfig.isChangeButtonClickOnlyWhenFan(),
                        nativeSplashConfig.isChangeDisableClickAllWhenFan(),
                        nativeSplashConfig.getAdLayoutFan(),
                        nativeSplashConfig.getBgColorFan(),
                        nativeSplashConfig.getBorderColorFan(),
                        nativeSplashConfig.getButtonColorFan()
                );
            }
            AdEventLogger.logEvent(this, inScreenKey, "LdNShNtV2", "Load");

            if (nativeAdManager != null) {
                nativeAdManager.loadNativeAd(
                        this,
                        binding.container,
                        true
                );
            }

            AdEventLogger.logEvent(this, inScreenKey, "LdNShInScrAd", "NativeV2");
        } else if (Objects.equals(screenConfig != null && screenConfig.getType() != null
                ? screenConfig.getType().toLowerCase(Locale.ROOT) : null, "native_advance")
                && (screenConfig != null ? screenConfig.getDelay() : 0L) > 0L) {
            // Reached for native_advance with a positive delay and an adVer other than "ver2",
            // including a null one.
            Log.v(logTag, "...show ad in screen: native_advance ver1");
            inScreenAdShown = true;
            Log.v(logTag, "function loadAndShowNativeVer1");
            AdEventLogger.logEvent(this, inScreenKey, "LdNShNtV1", "ClAdCm");

            RemoteConfigAdLoader.loadNativeAd(
                    lifecycle,
                    "ad_native_splash",
                    binding.container,
                    null
            );

            AdEventLogger.logEvent(this, inScreenKey, "LdNShInScrAd", "NativeV1");
        } else {
            // An unknown type, a null config, or a delay of zero or less shows nothing, so initAds
            // goes straight to the full-screen ad.
            Log.v(logTag, "...show ad in screen: no ad");
            inScreenAdShown = false;
            AdEventLogger.logEvent(this, inScreenKey, "LdNShInScrAd", "NoAd");
        }

        Log.v(logTag, "...in-screen ad is show: " + inScreenAdShown);
    }

    /**
     * Chooses the full-screen splash ad path from the adVer of ad_inter_splash: "ver0" uses
     * SplashAdManager for app open or interstitial, "ver2" uses SimpleInterstitial, and any other
     * value, null included, uses the RemoteConfigAdLoader interstitial.
     */
    public final void loadAndShowAdOpen() {
        Log.v(logTag, "function loadAndShowAdOpen, ad version: " + (interSplashConfig != null ? interSplashConfig.getAdVer() : null));

        AdEventLogger.logEvent(this, adOpenKey, "LdNShAdOp", "BeginF");
        String version = interSplashConfig != null ? interSplashConfig.getAdVer() : null;
        if (Objects.equals(version, "ver0")) {
            Log.v(logTag, "...ad splash ver0 (inter and app open");
            Log.v(logTag, "function loadAndShowAdSplash begin (ver0)");
            AdEventLogger.logEvent(this, adOpenKey, "SplActLdNShV0", "BeginF");
            // When isAdVersionEnabled returns false, no manager is built and the next screen opens
            // at once.
            if (RemoteConfigAdLoader.isAdVersionEnabled(this)) {
                AdEventLogger.logEvent(this, adOpenKey, "SplActLdNShV0", "creAdSplMng");
                String idAppOpen = splashAdConfig.getAdIdAppopen();
                String idInter = splashAdConfig.getAdIdInter();
                boolean showAppOpen = splashAdConfig.isShowAppOpen();
                boolean showInter = splashAdConfig.isShowInter();
                int rate = splashAdConfig.getAppopenRate();
                AdapterHolder onFinished = new AdapterHolder(this, 13);
                Lifecycle lifecycle = getLifecycle();
                // The manager's fields are set directly from ad_splash, with the AdapterHolder as
                // the callback that every no-ad outcome below calls.
                SplashAdManager manager = new SplashAdManager();
                manager.activity = this;
                manager.appOpenAdName = idAppOpen;
                manager.interstitialAdName = idInter;
                manager.showAppOpen = showAppOpen;
                manager.showInter = showInter;
                manager.rate = rate;
                manager.callbackHolder = onFinished;
                // adType starts as NOT_SET and is replaced by the selection below before it is
                // read.
                manager.adType = AdType.NOT_SET;
                // The manager is registered as a lifecycle observer of this activity through a
                // LifecycleCallback.
                lifecycle.addObserver(new LifecycleCallback(manager, 1));
                splashAdManager = manager;
                AdEventLogger.logEvent(this, adOpenKey, "SplActLdNShV0", "CallSplMngLdNSh");

                SplashAdManager adManager = splashAdManager;
                SplashActivity managerActivity = adManager.activity;
                AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdnSh", "BeginF");
                AdEventLogger.logEvent(managerActivity, "adSpl", "MngGetType", "BeginF");

                // Chọn loại quảng cáo splash: app open, inter hoặc ngẫu nhiên theo tỉ lệ
                boolean interEnabled = adManager.showInter;
                // Selection: both flags off gives NO_ADS, one flag on picks that type, and both on
                // draws a random number against the app-open rate.
                boolean appOpenEnabled = adManager.showAppOpen;
                AdType noAds = AdType.NO_ADS;
                if (!appOpenEnabled && !interEnabled) {
                    adManager.adType = noAds;
                    AdEventLogger.logEvent(managerActivity, "adSpl", "MngGetType", "01NG_NotShAll");
                } else {
                    AdType appOpenType = AdType.APP_OPEN;
                    if (appOpenEnabled && !interEnabled) {
                        Log.d("SplashManagerTag", "Hi\u1ec3n th\u1ecb app open");
                        adManager.adType = appOpenType;
                        AdEventLogger.logEvent(managerActivity, "adSpl", "MngGetType", "CaseOP");
                    } else {
                        AdType interType = AdType.INTER;
                        if (interEnabled && !appOpenEnabled) {
                            Log.d("SplashManagerTag", "Hi\u1ec3n th\u1ecb inter");
                            adManager.adType = interType;
                            AdEventLogger.logEvent(managerActivity, "adSpl", "MngGetType", "CaseInter");
                        } else if (appOpenEnabled && interEnabled) {
                            int appOpenRate = adManager.rate;
                            Log.d("SplashManagerTag", "rate: " + appOpenRate);
                            // nextInt(1, 101) returns 1 to 100 inclusive; with rate 30, draws 1 to
                            // 30 pick app open and 31 to 100 pick the interstitial, so a rate of 0
                            // always picks the interstitial and a rate of 100 or more always picks
                            // app open.
                            int random = Random.Default.nextInt(1, 101);
                            Log.d("SplashManagerTag", "random: " + random);
                            if (random <= appOpenRate) {
                                Log.d("SplashManagerTag", "Hi\u1ec3n th\u1ecb app open");
                            } else {
                                Log.d("SplashManagerTag", "Hi\u1ec3n th\u1ecb inter");
                                appOpenType = interType;
                            }
                            adManager.adType = appOpenType;
                            AdEventLogger.logEvent(managerActivity, "adSpl", "MngGetType", "CaseRan" + adManager.adType);
                        } else {
                            // Reached only when both flags are true and the branch above does not
                            // match, which the earlier checks rule out.
                            adManager.adType = noAds;
                            AdEventLogger.logEvent(managerActivity, "adSpl", "MngGetType", "CaseNoAd");
                        }
                    }
                }
                AdEventLogger.logEvent(managerActivity, "adSpl", "MngGetType", "Tp" + adManager.adType);
                AdEventLogger.logEvent(managerActivity, "adSpl", "MngGetType", "EndF");
                AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdnSh", "Tp" + adManager.adType);
                // The branch is chosen by ordinal: 0 takes the interstitial load, 1 takes the
                // app-open load, and any other ordinal calls proceed without loading.
                int ordinal = adManager.adType.ordinal();
                SingletonHolder<ConsentManager, Context> consentHolder = ConsentManager.Companion;
                if (ordinal != 0) {
                    AdapterHolder finishCallback = adManager.callbackHolder;
                    if (ordinal != 1) {
                        AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdnSh", "LdNShNone");
                        finishCallback.proceed();
                    } else {
                        AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdnSh", "LdNShOp");
                        AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdOp", "BeginF");
                        // Each failed check calls proceed in place of a load: no network,
                        // canRequestAds false on the shared ConsentManager, or an empty ad id.
                        if (!NetworkChecker.isConnected(managerActivity)) {
                            AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdOp", "NG_NoNet");
                            finishCallback.proceed();
                        } else if (!consentHolder.getInstance(managerActivity).consentInformation.canRequestAds()) {
                            AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdOp", "NG_CannotReq");
                            finishCallback.proceed();
                        } else {
                            String appOpenId = adManager.appOpenAdName;
                            // An empty app-open id is reported as a missing id and no request is
                            // made.
                            if (appOpenId.length() == 0) {
                                AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdOp", "NG_IDInNull");
                                finishCallback.proceed();
                            } else {
                                AdRequest request = new AdRequest.Builder().build();
                                // The load is asynchronous; its result goes to AppOpenLoadCallback
                                // with the manager, so this method returns before any ad is ready.
                                AppOpenAd.load(managerActivity, appOpenId, request, new AppOpenLoadCallback(adManager));
                                AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdOp", "EndF");
                            }
                        }
                    }
                } else {
                    // These checks come in the same order as on the app-open path: network, then
                    // consent, then an empty id.
                    AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdnSh", "LdNShIn");
                    AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdIn", "BeginF");
                    // As on the app-open path, a failed check moves on to the next screen without
                    // requesting an ad; nothing but the closing logs follows this branch.
                    if (!NetworkChecker.isConnected(managerActivity)) {
                        AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdIn", "NG_NoNet");
                        adManager.callbackHolder.proceed();
                        return;
                    }
                    // canRequestAds is read from the ConsentManager singleton that processConsent
                    // filled.
                    if (!consentHolder.getInstance(managerActivity).consentInformation.canRequestAds()) {
                        AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdIn", "NG_CannotReq");
                        adManager.callbackHolder.proceed();
                        return;
                    }
                    String interId = adManager.interstitialAdName;
                    if (interId.length() == 0) {
                        AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdIn", "NG_IDInNull");
                        adManager.callbackHolder.proceed();
                        return;
                    }
                    AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdIn", "BgLd");
                    AdRequest request = new AdRequest.Builder().build();
                    // The result goes to InterstitialLoadCallback with the manager; the method
                    // continues to its end logs without waiting.
                    InterstitialAd.load(managerActivity, interId, request, new InterstitialLoadCallback(adManager));
                    AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdIn", "EndF");
                }
                AdEventLogger.logEvent(managerActivity, "adSpl", "MngLdnSh", "EndF");
                AdEventLogger.logEvent(this, adOpenKey, "SplActLdNShV0", "EndF");
            } else {
                // When isAdVersionEnabled returns false, no ad is requested.
                AdEventLogger.logEvent(this, adOpenKey, "SplActLdNShV0", "NG_VerNotSh");
                //mặc định sang màn tiếp
                openNextScreen();
            }
            AdEventLogger.logEvent(this, adOpenKey, "LdNShAdOp", "ClV0");
        } else if (Objects.equals(version, "ver2")) {
            // The ver2 path builds a SimpleInterstitial from ad_inter_splash and app_config and
            // reports its result through an InterResultCallback with case 12.
            Log.v(logTag, "...ad splash ver2 (inter -simple PHONG)");
            Log.v(logTag, "function initInterSplashByInterVer2");
            AdEventLogger.logEvent(this, adOpenKey, "InVer2Init", "BeginF");

            InterResultCallback callback = new InterResultCallback(this, 12);

            AdEventLogger.logEvent(this, adOpenKey, "InVer2Init", "InitSpIn");
            // The interstitial's fields are all filled in before loadAd is called, including
            // the callback that receives the result.
            SimpleInterstitial interstitial = new SimpleInterstitial(
                    interSplashConfig.getAdId(),
                    interSplashConfig.getAdName()
            );
            // The interstitial is stored in interSplashAdManager, which is the field loadAd is
            // later called through.
            interSplashAdManager = interstitial;
            boolean showAd = interSplashConfig.isShow();
            boolean showLoading = interSplashConfig.isShowLoading();
            String adLabel = getString(2131951807);
            String notShowAdVersion = appConfig.getNotShowAdVersion();
            interstitial.enabled = showAd;
            interstitial.showLoading = showLoading;
            interstitial.version = adLabel;
            interstitial.allowedVersion = notShowAdVersion;
            interstitial.listener = callback;
            AdEventLogger.logEvent(this, adOpenKey, "InVer2Init", "EndF");
            // The check always passes, since the field was assigned above.
            if (interSplashAdManager != null) {
                interSplashAdManager.loadAd(this, true);
            }
            AdEventLogger.logEvent(this, adOpenKey, "LdNShAdOp", "ClV2");
        } else {
            // Any version other than "ver0" or "ver2", null included, comes here.
            Log.v(logTag, "...ad splash ver1 - inter (Khoa)");
            Log.v(logTag, "function loadAndShowSplashByInterVer1");
            AdEventLogger.logEvent(this, adOpenKey, "InVer1LdNSh", "BeginF");

            // The same isAdVersionEnabled gate as ver0; when it passes, the ad_inter_splash
            // interstitial is loaded and its result goes to a MultiTypeHolder with case 13.
            if (RemoteConfigAdLoader.isAdVersionEnabled(this)) {
                RemoteConfigAdLoader.loadInterstitialAd(
                        this,
                        "ad_inter_splash",
                        new MultiTypeHolder(this, 13)
                );

                AdEventLogger.logEvent(this, adOpenKey, "InVer1LdNSh", "EndF");
            } else {
                //mặc định sang màn tiếp
                openNextScreen();

                AdEventLogger.logEvent(this, adOpenKey, "InVer1LdNSh", "NGR_VerNotSh");
            }
            AdEventLogger.logEvent(this, adOpenKey, "LdNShAdOp", "ClV1");
        }

        AdEventLogger.logEvent(this, adOpenKey, "LdNShAdOp", "Endf");
    }

    /**
     * Maps the next-screen name from screen_splash to an activity and leaves the splash flow.
     */
    public final void openNextScreen() {
        // Lấy tên màn hình tiếp theo từ cấu hình
        SplashScreenConfig config = screenConfig;
        // A null config gives a null name, and that falls through to the default below.
        String nextScreenResourceName;
        if (config != null) {
            nextScreenResourceName = config.getNextScreen();
        } else {
            nextScreenResourceName = null;
        }

        // The matches ignore case, so "Intro" or "INTRO" both pick IntroActivity.
        boolean isLanguage = StringsKt.equals(nextScreenResourceName, "language", false);
        // LanguageStartActivity is the default, and it is kept for "language", a null name and any
        // name not matched below.
        Class nextActivityClass = LanguageStartActivity.class;
        if (!isLanguage) {
            if (StringsKt.equals(nextScreenResourceName, "intro", false)) {
                nextActivityClass = IntroActivity.class;
            } else if (StringsKt.equals(nextScreenResourceName, "app_update", false)) {
                nextActivityClass = AppUpdateActivity.class;
            }
        }
        Intent intent = new Intent(this, nextActivityClass);
        startActivity(intent);
        // finishAffinity finishes this activity and the activities below it in the task that share
        // its affinity, so back does not return to the splash.
        finishAffinity();
    }
}
