/*
 * Runs the onboarding slide pager and its ads, and then hands off to whichever screen remote
 * config names. setupViews reads the config keys, counts how often the screen has been opened and
 * builds the per-slide ad managers. It also fills four parallel lists (slide, ad-enabled flag,
 * next-button flag, ad) and inserts empty placeholder slides for full-screen ads. onPostSetup then
 * loads the native ads and prepares the interstitial, choosing a path by each config's version and
 * reload flags. goToNextSlide advances the pager or, on the last slide, shows the interstitial,
 * and the companion's openNextScreen launches the next activity and finishes this task's
 * activities.
 */
package com.obvero.ui.intro

import app.adapters.AdapterHolder
import app.ads.config.LoadAtType
import app.ads.config.NativeAdConfig
import app.ads.config.RemoteConfigAdInterModel
import app.ads.RemoteConfigAdLoader
import util.AdEventLogger
import android.content.Intent
import android.content.SharedPreferences
import androidx.viewbinding.ViewBindings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.fullscreen.BaseViewModel
import app.fullscreen.FullscreenActivity
import clicks.IntroClickListener
import com.obvero.R
import com.obvero.ui.language.LanguageStartActivity
import com.obvero.ui.update.AppUpdateActivity
import com.obvero.ui.update.UpdateState
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import appconfig.AppConfig
import debug.RemoteConfigReader
import actions.ThrowableConsumer
import databinding.IntroActivityBinding
import keys.KeyHasher
import ads.interstitial.InterstitialManager
import app.oblevia.MultiTypeHolder
import app.language.ScreenIntents
import ads.interstitial2.SimpleInterstitial
import app.intro.IntroModel
import ads.nativead.NativeAdManager
import app.ui.pager.PageChangeDispatcher
import remoteconfig.IntroScreenModel
import ui.list.ItemAdapter
import views.ViewClickUtils
import app.wrapper.TaggedWrapper

class IntroActivity : FullscreenActivity<IntroActivityBinding, BaseViewModel>() {

    // ==========================================
    // Views & Managers
    // ==========================================

    private var pagerAdapter: ItemAdapter? = null
    /**
     * Holds the single intro native ad used only when the intro ad is version 2 and slides do not
     * reload ads; nativeFullAdV2 is the version 2 full-screen counterpart.
     */
    private var nativeAdV2: NativeAdManager? = null
    private var nativeFullAdV2: NativeAdManager? = null
    @JvmField var simpleInterstitial: SimpleInterstitial? = null
    /**
     * Per-slide ads, created in setupViews only when the intro ad is version 2 with reload on and
     * the matching slide and its ad are both enabled; otherwise they stay null and are appended to
     * slideAds as null.
     */
    private var breakNativeAd1: NativeAdManager? = null
    private var breakNativeAd2: NativeAdManager? = null
    private var breakNativeAd3: NativeAdManager? = null
    private var breakNativeAd4: NativeAdManager? = null

    // ==========================================
    // State & Configuration
    // ==========================================

    private var openCount = 0
    /**
     * Replaced in setupViews by the hashed intro ad name, so the initial value only applies to
     * events logged before that.
     */
    private var logEventAdName: String? = "adNtInt"
    @JvmField val logTag: String = "B9Default_IntroActivityTag"
    /**
     * SharedPreferences key under which the running count of screen opens is stored; openCount is
     * read and incremented from it.
     */
    private val openCountKey: String = "intro_open_count"

    // Flags and Data Holders
    private var startPlaceholderIndex = -1
    /**
     * startPlaceholderIndex and endPlaceholderIndex hold the positions of the inserted empty
     * slides, with -1 meaning none was inserted; removeMarkedSlides resets them to -1 after
     * removing.
     */
    private var endPlaceholderIndex = -1
    /**
     * These four lists are parallel: index i in each describes the same pager page, so every
     * insert or removal must touch all four at the same index.
     */
    @JvmField val slides = ArrayList<IntroModel>()
    @JvmField val slideEnabledFlags = ArrayList<Boolean>()
    @JvmField val slideVisibleFlags = ArrayList<Boolean>()
    @JvmField val slideAds = ArrayList<NativeAdManager?>()

    // Configurations
    private var appConfig: AppConfig? = null
    @JvmField var screenConfig: IntroScreenModel? = null
    @JvmField var nativeIntroAdConfig: NativeAdConfig? = null
    private var nativeIntroFullAdConfig: NativeAdConfig? = null
    private var interstitialIntroAdConfig: RemoteConfigAdInterModel? = null

    // ==========================================
    // Lifecycle Methods
    // ==========================================

    override fun hideSystemBars() {
        // System bars are hidden only when the screen config explicitly asks for it; with no
        // config they stay visible.
        if (screenConfig?.isHideNaviMenu() == true) {
            super.hideSystemBars()
        }
    }

    /**
     * Loads the banner native ad, the full-screen native ad and the interstitial, each by its own
     * config version. The reload path uses slideAds, so it depends on setupViews having already
     * filled that list.
     */
    override fun onPostSetup() {
        Log.v(this.logTag, "function initNativeAd...")

        val isReloadAd = (this.screenConfig != null && this.screenConfig!!.isReloadAdWhenChangeSlide())
        val isV2Ad = (this.nativeIntroAdConfig?.getAdVer() == "ver2")

        AdEventLogger.logEvent(this, logEventAdName, "IntAct_InitNt", "BeginF")

        if (isV2Ad) {
            // --- V2 Native Ad Logic ---
            if (isReloadAd) {
                // Config: Reload ads when changing slides
                val validAds = this.slideAds.filterNotNull()
                // With reload on, every non-null per-slide ad is loaded into the same frame; only
                // the first gets the loading indicator. With no per-slide ads, nothing is loaded
                // here.
                val currentAd = validAds.firstOrNull()

                if (currentAd != null) {
                    for (ad in validAds) {
                        // Only the first ad is loaded with the flag set
                        val showLoading = ad == currentAd
                        ad.loadNativeAd(this, binding.nativeAdFrame, showLoading)
                    }
                }
                AdEventLogger.logEvent(this, logEventAdName, "IntAct_InitNt", "ver2Re")
                Log.v(this.logTag, "... call loadNativeIntroV2Reload")
            } else {
                // Config: Static ad (Load once)
                Log.v(this.logTag, "...init native ad V2 with not reload and only 1 ad id")
                // isV2Ad can only be true when nativeIntroAdConfig is non-null, so this assertion
                // holds on this branch.
                val config = this.nativeIntroAdConfig!!
                val ad = NativeAdManager(config.getAdId(), config.getAdName())
                nativeAdV2 = ad

                ad.configure(
                    config.isShow(), config.getAdLayoutFile(), getString(R.string.app_version),
                    appConfig!!.getNotShowAdVersion(), config.getBgColor(), config.getBorderColor(),
                    null, null
                )
                nativeAdV2?.configureFan(
                    config.isChangeButtonClickOnlyWhenFan(), config.isChangeDisableClickAllWhenFan(),
                    config.getAdLayoutFan(), config.getBgColorFan(), config.getBorderColorFan(),
                    config.getButtonColorFan()
                )

                nativeAdV2?.loadNativeAd(this, binding.nativeAdFrame, true)
                AdEventLogger.logEvent(this, logEventAdName, "IntAct_InitNt", "ver2NoRe")
                Log.v(this.logTag, "... call initNativeIntroV2NotReload")
            }
        } else {
            // --- V1 Native Ad Logic ---
            Log.v(this.logTag, "...init native ad V1 with not reload and only 1 ad id")

            // Version 1 loading goes through the shared loader keyed by the config name and is
            // bound to this activity's lifecycle.
            RemoteConfigAdLoader.loadNativeAd(
                lifecycle, "ad_native_intro", binding.nativeAdFrame,
                null
            )
            AdEventLogger.logEvent(this, logEventAdName, "IntAct_InitNt", "ver1")
            Log.v(this.logTag, "... call initNativeIntroV1")
        }

        // --- Full Screen Native Ad Logic ---
        if (nativeIntroFullAdConfig?.getAdVer() == "ver2") {
            val nativeHolder = MultiTypeHolder(this, 10)
            // Reaching this branch means getAdVer returned "ver2", so nativeIntroFullAdConfig is
            // non-null here.
            val config = this.nativeIntroFullAdConfig!!
            val ad = NativeAdManager(config.getAdId(), config.getAdName())
            nativeFullAdV2 = ad

            ad.configure(
                config.isShow(), config.getAdLayoutFile(), getString(R.string.app_version),
                appConfig!!.getNotShowAdVersion(), config.getBgColor(), config.getBorderColor(),
                nativeHolder, null
            )

            nativeFullAdV2?.loadNativeAd(this, binding.fullNativeAdFrame, true)
        } else {
            RemoteConfigAdLoader.loadNativeAd(
                lifecycle, "ad_native_intro_full", binding.fullNativeAdFrame,
                null
            )
        }

        // --- Interstitial Ad Logic ---
        val isFanInterstitial =
            (this.interstitialIntroAdConfig?.getFan()?.getIsUse() == true) // Check FAN priority

        // When the FAN interstitial is in use, it is loaded here unless its config says it loads
        // at splash; then nothing is loaded on this screen. Otherwise a SimpleInterstitial is
        // built but not loaded here.
        if (isFanInterstitial) {
            val loadAt = this.interstitialIntroAdConfig?.getFan()?.getLoadAt()
            if (loadAt != LoadAtType.SPLASH) {
                RemoteConfigAdLoader.loadIntroInterstitial(this)
            }
        } else {
            val listener = AdapterHolder(this, 10)
            val config = this.interstitialIntroAdConfig!!

            // Copies the show flag, the show-next-activity-before-ad flag and the version pair
            // into the interstitial, so its behaviour is fixed at this point; goToNextSlide later
            // calls showAd on it.
            simpleInterstitial = SimpleInterstitial(config.getAdId(), config.getAdName()).apply {
                this.isEnabled = config.isShow()
                this.isShowNextActivityBeforeAd = config.isShowNextActivityBeforeAd()
                this.version = getString(R.string.app_version)
                this.allowedVersion = appConfig!!.getNotShowAdVersion()
                this.listener = listener
            }
        }
    }

    /**
     * Applies the config's bottom spacing to both the next button and the dots indicator, so the
     * two stay level above the ad. Without a config the spacing is 0.
     */
    override fun onAfterCreate() {
        // Adjust UI layout parameters (Margins and text size)
        val marginPx =
            if (screenConfig == null) 0 else screenConfig!!.getDistanceButtonNextVsAd()

        // setMargins takes pixels, so the config value is used as raw pixels; only the bottom
        // margin changes and the other three are kept.
        val nextButtonParams = binding.nextButton.layoutParams as ViewGroup.MarginLayoutParams
        val skipButtonParams = binding.dotsIndicator.layoutParams as ViewGroup.MarginLayoutParams

        nextButtonParams.setMargins(
            nextButtonParams.leftMargin, nextButtonParams.topMargin,
            nextButtonParams.rightMargin, marginPx
        )
        skipButtonParams.setMargins(
            skipButtonParams.leftMargin, skipButtonParams.topMargin,
            skipButtonParams.rightMargin, marginPx
        )

        // The TextView textSize setter interprets the value in sp, so the default is 20sp and a
        // config value of 16 gives 16sp.
        val textSize =
            if (screenConfig == null) 20f else screenConfig!!.getFontSize().toFloat()
        binding.nextButton.textSize = textSize
    }

    /**
     * Looks up each required child view in turn and builds the binding only when all are present;
     * any missing view aborts with an exception.
     */
    override fun createBinding(): IntroActivityBinding {
        val view = layoutInflater.inflate(2131558437, null, false)
        // missingId is set before each lookup, so when a lookup fails it still holds that view's
        // ID, and the error names the first absent view.
        var missingId = 2131362012
        val nextButton = ViewBindings.findChildViewById<View>(view, 2131362012) as TextView?
        if (nextButton != null) {
            missingId = 2131362180
            val nativeAdFrame = ViewBindings.findChildViewById<View>(view, 2131362180) as FrameLayout?
            if (nativeAdFrame != null) {
                missingId = 2131362181
                val fullNativeAdFrame = ViewBindings.findChildViewById<View>(view, 2131362181) as FrameLayout?
                if (fullNativeAdFrame != null) {
                    missingId = 2131362231
                    val indicator = ViewBindings.findChildViewById<View>(view, 2131362231) as DotsIndicator?
                    if (indicator != null) {
                        missingId = 2131362245
                        val fullAdCloseView = ViewBindings.findChildViewById<View>(view, 2131362245) as AppCompatImageView?
                        if (fullAdCloseView != null) {
                            missingId = 2131362311
                            val bottomView = ViewBindings.findChildViewById<View>(view, 2131362311) as ConstraintLayout?
                            if (bottomView != null) {
                                // The inflated root is cast to ConstraintLayout only after the
                                // earlier views were found; it becomes the binding's root.
                                val root = view as ConstraintLayout
                                missingId = 2131362900
                                val secondaryButton = ViewBindings.findChildViewById<View>(view, 2131362900) as TextView?
                                if (secondaryButton != null) {
                                    missingId = 2131362954
                                    val titleView = ViewBindings.findChildViewById<View>(view, 2131362954)
                                    if (titleView != null) {
                                        missingId = 2131362965
                                        val descriptionView = ViewBindings.findChildViewById<View>(view, 2131362965)
                                        if (descriptionView != null) {
                                            missingId = 2131362968
                                            val pager = ViewBindings.findChildViewById<View>(view, 2131362968) as ViewPager2?
                                            if (pager != null) {
                                                return IntroActivityBinding(
                                                    root, nextButton, nativeAdFrame, fullNativeAdFrame, indicator, fullAdCloseView,
                                                    bottomView, secondaryButton, titleView, descriptionView, pager
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the missing ID to its resource name so the exception message is readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    /**
     * Order matters here: configs must be read before building ads, per-slide ads must exist
     * before they are added to slideAds, and all lists must be complete before setupPager hands
     * them to the adapter.
     */
    override fun setupViews() {
        // 1. Data Initialization
        Log.v(this.logTag, "function initView")
        val prefs = getSharedPreferences("SystemSharePreference", MODE_PRIVATE)
        // The count is incremented and saved on every call, so the first-ever open yields 1, which
        // selects the first ad ID list below.
        openCount = prefs.getInt(openCountKey, 0) + 1
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putInt(openCountKey, openCount)
        editor.apply()
        Log.v(this.logTag, "...screen open count $openCount")

        // Each config is read by key and may be null; later code treats null screenConfig as every
        // slide hidden and every option off.
        appConfig = RemoteConfigReader.readConfig(
            this, AppConfig::class.java, "app_config"
        )
        screenConfig = RemoteConfigReader.readConfig(
            this, IntroScreenModel::class.java, "screen_intro"
        )

        nativeIntroAdConfig = RemoteConfigReader.readConfig(
            this, NativeAdConfig::class.java, "ad_native_intro"
        )
        nativeIntroFullAdConfig = RemoteConfigReader.readConfig(
            this, NativeAdConfig::class.java, "ad_native_intro_full"
        )
        interstitialIntroAdConfig = RemoteConfigReader.readConfig(
            this, RemoteConfigAdInterModel::class.java, "ad_inter_intro"
        )

        // 2. Logging Setup
        this.logEventAdName = KeyHasher.hash(
            this.nativeIntroAdConfig?.getAdName() ?: "ad_native_intro"
        )
        Log.v(this.logTag, "...logEventAdName=" + this.logEventAdName)

        // 3. Ad Logic
        Log.v(this.logTag, "function initNativeIntroV2Reload")
        val removeLocation = screenConfig
        val isReloadAd = (removeLocation != null && removeLocation.isReloadAdWhenChangeSlide())
        val isV2Ad = (this.nativeIntroAdConfig?.getAdVer() == "ver2")

        // Per-slide ads are created only when the intro ad is version 2 and reload is on; in every
        // other case the break ads stay null.
        if (!isReloadAd || !isV2Ad) {
            Log.v(
                this.logTag,
                "...can not init, reload =$isReloadAd, ver2=$isV2Ad"
            )
        } else {
            Log.v(this.logTag, "...init native ad V2 with reload status and break ad id")
            // The ID list is a comma-separated string, level 1 for the first open and level 2
            // afterwards. For example, "a,b,c,d" gives slide 3 the ID "c", because each slide
            // reads its fixed position whether or not earlier slides are shown.
            val adIds = if (this.openCount == 1) {
                (nativeIntroAdConfig?.getAdIdL1() ?: "").split(",")
            } else {
                (nativeIntroAdConfig?.getAdIdL2() ?: "").split(",")
            }

            Log.v(this.logTag, "...ad id break: $adIds")
            // A slide gets an ad object only if both the slide and its ad are enabled.
            if (removeLocation != null && removeLocation.isSlide1Show() && removeLocation.isSlide1AdShow()) {
                this.breakNativeAd1 = createSimpleNativeAd(adIds[0])
            }
            if (removeLocation != null && removeLocation.isSlide2Show() && removeLocation.isSlide2AdShow()) {
                this.breakNativeAd2 = createSimpleNativeAd(adIds[1])
            }
            if (removeLocation != null && removeLocation.isSlide3Show() && removeLocation.isSlide3AdShow()) {
                this.breakNativeAd3 = createSimpleNativeAd(adIds[2])
            }
            if (removeLocation != null && removeLocation.isSlide4Show() && removeLocation.isSlide4AdShow()) {
                this.breakNativeAd4 = createSimpleNativeAd(adIds[3])
            }
        }

        // 4. Slides Setup
        val adList = this.slideAds
        val visibilityList = this.slideVisibleFlags
        val enabledList = this.slideEnabledFlags
        val slidesList = this.slides

        // Shown slides are appended in order 1 to 4, each with its ad flag, next-button flag and
        // ad at the same index in the parallel lists. Hidden slides leave no entry, so a slide's
        // pager position can differ from its number.
        if (removeLocation != null && removeLocation.isSlide1Show()) {
            slidesList.add(
                IntroModel(
                    R.drawable.img_slide1, getString(R.string.slide1_title),
                    getString(R.string.slide1_desc)
                )
            )
            enabledList.add(removeLocation.isSlide1AdShow())
            visibilityList.add(removeLocation.isSlide1NextBtn())
            adList.add(this.breakNativeAd1)
        }
        if (removeLocation != null && removeLocation.isSlide2Show()) {
            slidesList.add(
                IntroModel(
                    R.drawable.img_slide2, getString(R.string.slide2_title),
                    getString(R.string.slide2_desc)
                )
            )
            enabledList.add(removeLocation.isSlide2AdShow())
            visibilityList.add(removeLocation.isSlide2NextBtn())
            adList.add(this.breakNativeAd2)
        }
        if (removeLocation != null && removeLocation.isSlide3Show()) {
            slidesList.add(
                IntroModel(
                    R.drawable.img_slide3, getString(R.string.slide3_title),
                    getString(R.string.slide3_desc)
                )
            )
            enabledList.add(removeLocation.isSlide3AdShow())
            visibilityList.add(removeLocation.isSlide3NextBtn())
            adList.add(this.breakNativeAd3)
        }
        if (removeLocation != null && removeLocation.isSlide4Show()) {
            slidesList.add(
                IntroModel(
                    R.drawable.img_slide4, getString(R.string.slide4_title),
                    getString(R.string.slide4_desc)
                )
            )
            enabledList.add(removeLocation.isSlide4AdShow())
            visibilityList.add(removeLocation.isSlide4NextBtn())
            adList.add(this.breakNativeAd4)
        }

        // Config positions are 1-based. The range check includes size because inserting at size
        // appends. For example, with four slides and position 3, start is 2, and an empty slide is
        // inserted at index 2, making five pages. Position 0 or a null config gives -1 and inserts
        // nothing.
        val start = (if (removeLocation == null) 0 else removeLocation.getAdNativeFullPos1()) - 1
        if (start in 0..<slidesList.size + 1) {
            slidesList.add(start, IntroModel(0, "", ""))
            enabledList.add(start, false)
            visibilityList.add(start, false)
            adList.add(start, null)
            this.startPlaceholderIndex = start
        }

        // This runs on the list that already contains any start placeholder, and the exclusive
        // bound means this placeholder can never be appended after the last page. For example,
        // five pages and position 5 give index 4, placed before the current last page.
        val end = (if (removeLocation == null) 0 else removeLocation.getAdNativeFullPos2()) - 1
        if (end in 0..<slidesList.size) {
            slidesList.add(end, IntroModel(0, "", ""))
            enabledList.add(end, false)
            visibilityList.add(end, false)
            adList.add(end, null)
            this.endPlaceholderIndex = end
        }

        // 5. UI Setup
        this.setupPager()
        // Page changes are handled by a dispatcher holding this activity; the 2 selects its
        // behaviour, which is not shown here.
        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 2))

        // 6. Click Listeners
        binding.nextButton.setOnClickListener(IntroClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(IntroClickListener(this, 1))
        ViewClickUtils.setOnClick(binding.fullAdCloseView, ThrowableConsumer(this, 5))
    }

    /**
     * Each ad manager is destroyed before its reference is cleared, so loaded native ads are
     * released along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clean up Native Ads
        nativeAdV2?.destroyNativeAd()
        nativeFullAdV2?.destroyNativeAd()
        breakNativeAd1?.destroyNativeAd()
        breakNativeAd2?.destroyNativeAd()
        breakNativeAd3?.destroyNativeAd()
        breakNativeAd4?.destroyNativeAd(
        )

        // Clean up References
        nativeAdV2 = null
        nativeFullAdV2 = null
        breakNativeAd1 = null
        breakNativeAd2 = null
        breakNativeAd3 = null
        breakNativeAd4 = null

        // The interstitial's ad is cleared before the interstitial itself is dropped.
        simpleInterstitial?.ad = null
        simpleInterstitial = null
    }

    // ==========================================
    // Navigation Logic
    // ==========================================

    fun goToNextSlide() {
        // On the last page, showing the interstitial takes the place of advancing; otherwise the
        // pager moves one page forward. For example, with five pages at index 4, nextIndex is 5,
        // which equals size, so the ad path runs.
        val nextIndex = binding.viewPager.currentItem + 1

        if (nextIndex == slides.size) {
            val lastIndex = binding.viewPager.currentItem + 1
            if (lastIndex == this.slides.size) {
                Log.v(
                    this.logTag,
                    "next process in last slide " + binding.viewPager.currentItem
                )

                // FAN use takes priority. Without it, and with no SimpleInterstitial built, the
                // last-page tap shows nothing and does not leave the screen from here.
                if (interstitialIntroAdConfig?.getFan()
                        ?.getIsUse() == true
                ) {
                    InterstitialManager.showAd(
                        this,
                        TaggedWrapper(this, 11)
                    )
                } else {
                    if (simpleInterstitial != null) {
                        simpleInterstitial?.showAd(this)
                    }
                }
            }
        } else {
            // setCurrentItem with one argument animates the scroll to the next page.
            val index = binding.viewPager.currentItem
            binding.viewPager.setCurrentItem(index + 1)
        }
    }

    /**
     * Builds the adapter from the current slides, so any later change to the lists is not
     * reflected unless the adapter is told about it.
     */
    fun setupPager() {
        pagerAdapter = ItemAdapter(this, slides).also { adapter ->
            // Fill the adapter's item list
            (adapter.listener as ArrayList<IntroModel>?)?.addAll(slides)
        }

        // The dots indicator must be attached after the adapter is set so that it can read the
        // page count.
        binding.viewPager.setAdapter(pagerAdapter)
        binding.dotsIndicator.attachTo(binding.viewPager)

        // Disable overscroll on the pager's inner view
        binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
    }

    // ==========================================
    // Helpers
    // ==========================================

    fun createSimpleNativeAd(adId: String): NativeAdManager {
        // Each per-slide ad uses its own ID but takes its name, layout and colours from the intro
        // ad config. Callers reach here only when isV2Ad is true, so that config is non-null.
        Log.v(this.logTag, "...init simple native ad obj with id=$adId")
        val config = this.nativeIntroAdConfig!!
        val ad = NativeAdManager(adId, config.getAdName())

        ad.configure(
            config.isShow(), config.getAdLayoutFile(), getString(R.string.app_version),
            appConfig!!.getNotShowAdVersion(), config.getBgColor(), config.getBorderColor(),
            null, null
        )

        ad.configureFan(
            config.isChangeButtonClickOnlyWhenFan(),
            config.isChangeDisableClickAllWhenFan(), config.getAdLayoutFan(),
            config.getBgColorFan(), config.getBorderColorFan(),
            config.getButtonColorFan()
        )
        return ad
    }

    /**
     * Switches from the full-screen ad view back to normal content: the full ad and its close
     * button are removed from layout, and the banner frame and bottom bar are shown.
     */
    fun showContentViews() {
        binding.fullNativeAdFrame.visibility = View.GONE
        binding.fullAdCloseView.visibility = View.GONE
        binding.nativeAdFrame.visibility = View.VISIBLE
        binding.bottomView.visibility = View.VISIBLE
    }


    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Chooses the next screen from the config's default target string, then finishes this
         * activity and those below it in the task.
         */
        @JvmStatic
        fun openNextScreen(activity: IntroActivity) {
            Log.d(activity.logTag, UpdateState.mode.toString())
            Log.d(activity.logTag, activity.appConfig?.getAppVersion().toString())

            // The prefix selects the launch route and is then removed to get the screen name. For
            // example, "lib@app_update" becomes "app_update".
            val rawTarget = activity.screenConfig?.getNextScreenDefault() ?: ""
            val processedTarget =
                rawTarget.replace("app@", "").replace("lib@", "")

            // "app@" is checked first, so a target containing both prefixes takes the app route.
            // Any target with neither prefix starts nothing, but finishAffinity still runs.
            if (rawTarget.contains("app@")) {
                val intent = ScreenIntents.forScreen(processedTarget, "HomeActivity")
                intent.putExtra("source", "lib@IntroActivity")
                activity.startActivity(intent)
            } else if (rawTarget.contains("lib@")) {
                // Within the lib route, "language", an unknown name or a name in different case
                // all open LanguageStartActivity; only exact "intro" or "app_update" choose
                // another screen.
                var targetCls: Class<*> = LanguageStartActivity::class.java
                if (!processedTarget.equals("language", ignoreCase = false)) {
                    if (processedTarget.equals("intro", ignoreCase = false)) {
                        targetCls = IntroActivity::class.java
                    } else if (processedTarget.equals("app_update", ignoreCase = false)) {
                        targetCls = AppUpdateActivity::class.java
                    }
                }

                val intent = Intent(activity, targetCls)
                intent.putExtra("source", "lib@IntroActivity")
                activity.startActivity(intent)
            }

            // Runs on every route, including when nothing was started.
            activity.finishAffinity()
        }

        /**
         * Removes the placeholder pages from all four parallel lists. Removing the end entry first
         * leaves earlier positions unchanged, so startIndex still points at the start placeholder
         * when it lies before the end one.
         */
        @JvmStatic
        fun removeMarkedSlides(activity: IntroActivity) {
            // Remove the end placeholder slide if it exists
            val endIndex = activity.endPlaceholderIndex
            for (list in listOf(
                activity.slideVisibleFlags,
                activity.slideEnabledFlags,
                activity.slideAds,
                activity.slides
            )) {
                // The index is captured before the loop, so resetting the field inside it does not
                // stop removal from the remaining lists.
                if (endIndex > -1) {
                    list.removeAt(endIndex)
                    activity.endPlaceholderIndex = -1
                }
            }

            // Remove the start placeholder slide if it exists
            val startIndex = activity.startPlaceholderIndex
            // Same pattern for the start placeholder: removed from every list, with the field
            // reset to -1.
            for (list in listOf(
                activity.slideVisibleFlags,
                activity.slideEnabledFlags,
                activity.slideAds,
                activity.slides
            )) {
                if (startIndex > -1) {
                    list.removeAt(startIndex)
                    activity.startPlaceholderIndex = -1
                }
            }
        }
    }
}
