/*
 * Gson target describing one native ad slot: ad ids, preload and reload behaviour, layout and
 * color strings for two variants, and nested click and next-button blocks. Field initializers
 * supply the values for keys missing from the JSON, so in that case string fields come back empty
 * rather than null. Every field has a getter and none has a setter, so after parsing the object is
 * read-only to callers. It defines no equals or hashCode, so two parsed instances compare by
 * identity.
 */
package app.ads.config;

public final class NativeAdConfig {
    @com.google.gson.annotations.SerializedName("ad_name")
    private String adName = "";

    @com.google.gson.annotations.SerializedName("ad_id")
    private String adId = "";

    @com.google.gson.annotations.SerializedName("is_show")
    private boolean isShow = true;

    /**
     * Zero by default, and the count is stored as given with no range check here.
     */
    @com.google.gson.annotations.SerializedName("max_preload")
    private int maxPreload = 0;

    @com.google.gson.annotations.SerializedName("is_auto_reload_timer")
    private boolean isAutoReloadTimer = true;

    @com.google.gson.annotations.SerializedName("ad_id_rd_timer")
    private String adIdRdTimer = "";

    /**
     * Defaults to 0. No bounds are enforced on this value or on reloadTimeWhenNotVideo.
     */
    @com.google.gson.annotations.SerializedName("ad_reload_timer_interval")
    private long adReloadTimerInterval = 0L;

    /**
     * The serialized key is spelled "is_reaload_when_resume", and the next field uses the same
     * spelling. Changing either key string would stop the JSON value from binding.
     */
    @com.google.gson.annotations.SerializedName("is_reaload_when_resume")
    private boolean isReloadWhenResume = false;

    @com.google.gson.annotations.SerializedName("is_reaload_when_video_end")
    private boolean isReloadWhenVideoEnd = false;

    @com.google.gson.annotations.SerializedName("reload_time_when_not_video")
    private long reloadTimeWhenNotVideo = 0L;

    /**
     * Both fan-related click flags default to true when their keys are absent.
     */
    @com.google.gson.annotations.SerializedName("is_change_button_click_only_when_fan")
    private boolean isChangeButtonClickOnlyWhenFan = true;

    @com.google.gson.annotations.SerializedName("is_change_disable_click_all_when_fan")
    private boolean isChangeDisableClickAllWhenFan = true;

    @com.google.gson.annotations.SerializedName("ad_layout_file")
    private String adLayoutFile = "";

    @com.google.gson.annotations.SerializedName("bg_color")
    private String bgColor = "";

    @com.google.gson.annotations.SerializedName("border_color")
    private String borderColor = "";

    /**
     * These four keys are the fan counterparts of the layout, background and border settings
     * above. The fourth, a button color, has no non-fan counterpart.
     */
    @com.google.gson.annotations.SerializedName("ad_layout_fan")
    private String adLayoutFan = "";

    @com.google.gson.annotations.SerializedName("bg_color_fan")
    private String bgColorFan = "";

    @com.google.gson.annotations.SerializedName("border_color_fan")
    private String borderColorFan = "";

    @com.google.gson.annotations.SerializedName("button_color_fan")
    private String buttonColorFan = "";

    @com.google.gson.annotations.SerializedName("ad_id_l1")
    private String adIdL1 = "";

    @com.google.gson.annotations.SerializedName("ad_id_l2")
    private String adIdL2 = "";

    @com.google.gson.annotations.SerializedName("ad_ver")
    private String adVer = "";

    /**
     * The field is declared final with a null initializer, which is not a constant expression, so
     * Gson's reflective write can still set it. Without a "clicked" key it stays null.
     */
    @com.google.gson.annotations.SerializedName("clicked")
    private final ClickedConfig clicked = null;

    /**
     * Like clicked, this stays null unless the JSON has a "btnNext" object.
     */
    @com.google.gson.annotations.SerializedName("btnNext")
    private final BtnNextConfig btnNext = null;

    public final String getAdId() {
        return adId;
    }

    public final String getAdIdL1() {
        return adIdL1;
    }

    public final String getAdIdL2() {
        return adIdL2;
    }

    public final String getAdIdRdTimer() {
        return adIdRdTimer;
    }

    public final String getAdLayoutFan() {
        return adLayoutFan;
    }

    public final String getAdLayoutFile() {
        return adLayoutFile;
    }

    public final String getAdName() {
        return adName;
    }

    public final long getAdReloadTimerInterval() {
        return adReloadTimerInterval;
    }

    public final String getAdVer() {
        return adVer;
    }

    public final String getBgColor() {
        return bgColor;
    }

    public final String getBgColorFan() {
        return bgColorFan;
    }

    public final String getBorderColor() {
        return borderColor;
    }

    public final String getBorderColorFan() {
        return borderColorFan;
    }

    public final BtnNextConfig getBtnNext() {
        return btnNext;
    }

    public final String getButtonColorFan() {
        return buttonColorFan;
    }

    public final ClickedConfig getClicked() {
        return clicked;
    }

    public final int getMaxPreload() {
        return maxPreload;
    }

    public final long getReloadTimeWhenNotVideo() {
        return reloadTimeWhenNotVideo;
    }

    public final boolean isAutoReloadTimer() {
        return isAutoReloadTimer;
    }

    public final boolean isChangeButtonClickOnlyWhenFan() {
        return isChangeButtonClickOnlyWhenFan;
    }

    public final boolean isChangeDisableClickAllWhenFan() {
        return isChangeDisableClickAllWhenFan;
    }

    public final boolean isReloadWhenResume() {
        return isReloadWhenResume;
    }

    public final boolean isReloadWhenVideoEnd() {
        return isReloadWhenVideoEnd;
    }

    public final boolean isShow() {
        return isShow;
    }
}
