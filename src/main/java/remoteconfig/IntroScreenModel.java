/*
 * Gson fills these fields by reflection from the key's JSON, and the getters only read them back.
 * Keys absent from the JSON leave primitives at their Java defaults: a missing slideN_show hides
 * that slide, a missing font_size reads 0, and a missing next_screen_default reads null. Each
 * slide has three independent switches: whether it shows, whether its ad shows and whether its
 * next button shows.
 */
package remoteconfig;

import com.google.gson.annotations.SerializedName;

/**
 * Model of the screen_intro Remote Config key: which slides and slide ads show, where the
 * full-screen native pages go (1-based, 0 none) and the screen after the intro.
 */
public final class IntroScreenModel {
    /**
     * Same key name as in the language start model, but parsed separately for each screen.
     */
    @SerializedName("hide_navi_menu")
    private boolean hideNaviMenu;

    @SerializedName("reload_ad_when_change_slide")
    private boolean reloadAdWhenChangeSlide;

    @SerializedName("distance_button_next_vs_ad")
    private int distanceButtonNextVsAd;

    @SerializedName("font_size")
    private int fontSize;

    @SerializedName("slide1_show")
    private boolean slide1Show;

    @SerializedName("slide2_show")
    private boolean slide2Show;

    @SerializedName("slide3_show")
    private boolean slide3Show;

    @SerializedName("slide4_show")
    private boolean slide4Show;

    @SerializedName("slide1_ad_show")
    private boolean slide1AdShow;

    @SerializedName("slide2_ad_show")
    private boolean slide2AdShow;

    @SerializedName("slide3_ad_show")
    private boolean slide3AdShow;

    @SerializedName("slide4_ad_show")
    private boolean slide4AdShow;

    /**
     * The next-button flag is separate from the slide flag, so a shown slide can still have no
     * next button.
     */
    @SerializedName("slide1_next_btn")
    private boolean slide1NextBtn;

    @SerializedName("slide2_next_btn")
    private boolean slide2NextBtn;

    @SerializedName("slide3_next_btn")
    private boolean slide3NextBtn;

    @SerializedName("slide4_next_btn")
    private boolean slide4NextBtn;

    /**
     * Two independent positions, so two full-screen native pages can appear; when both are 0 none
     * appear, and nothing here stops both from naming the same slide.
     */
    @SerializedName("ad_native_full_pos1")
    private int adNativeFullPos1;

    @SerializedName("ad_native_full_pos2")
    private int adNativeFullPos2;

    /**
     * Null when the key is absent, unlike the boolean and int fields, which fall back to false and
     * 0.
     */
    @SerializedName("next_screen_default")
    private String nextScreenDefault;

    public boolean isHideNaviMenu() {
        return hideNaviMenu;
    }

    public boolean isReloadAdWhenChangeSlide() {
        return reloadAdWhenChangeSlide;
    }

    public int getDistanceButtonNextVsAd() {
        return distanceButtonNextVsAd;
    }

    public int getFontSize() {
        return fontSize;
    }

    public boolean isSlide1Show() {
        return slide1Show;
    }

    public boolean isSlide2Show() {
        return slide2Show;
    }

    public boolean isSlide3Show() {
        return slide3Show;
    }

    public boolean isSlide4Show() {
        return slide4Show;
    }

    public boolean isSlide1AdShow() {
        return slide1AdShow;
    }

    public boolean isSlide2AdShow() {
        return slide2AdShow;
    }

    public boolean isSlide3AdShow() {
        return slide3AdShow;
    }

    public boolean isSlide4AdShow() {
        return slide4AdShow;
    }

    public boolean isSlide1NextBtn() {
        return slide1NextBtn;
    }

    public boolean isSlide2NextBtn() {
        return slide2NextBtn;
    }

    public boolean isSlide3NextBtn() {
        return slide3NextBtn;
    }

    public boolean isSlide4NextBtn() {
        return slide4NextBtn;
    }

    public int getAdNativeFullPos1() {
        return adNativeFullPos1;
    }

    public int getAdNativeFullPos2() {
        return adNativeFullPos2;
    }

    public String getNextScreenDefault() {
        return nextScreenDefault;
    }
}
