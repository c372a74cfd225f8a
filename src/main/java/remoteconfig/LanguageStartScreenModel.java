/*
 * Gson builds the nested trans_popup and hand_animate objects as TranslatePopupConfig and
 * HandAnimate and leaves either null when its key is missing, so readers check the getter's result
 * before reaching into it. The boolean fields read false when absent and the strings read null.
 */
package remoteconfig;

import com.google.gson.annotations.SerializedName;

/**
 * Model of the screen_language_start Remote Config key.
 */
public final class LanguageStartScreenModel {
    @SerializedName("trans_popup")
    private TranslatePopupConfig transPopup;

    @SerializedName("reload_after_select_language")
    private boolean reloadAfterSelectLanguage;

    /**
     * Kept as raw text; this class neither parses nor checks the sort value.
     */
    @SerializedName("lang_sort")
    private String langSort;

    @SerializedName("hand_animate")
    private HandAnimate handAnimate;

    @SerializedName("next_screen_default")
    private String nextScreenDefault;

    @SerializedName("hide_navi_menu")
    private boolean hideNaviMenu;

    public TranslatePopupConfig getTransPopup() {
        return transPopup;
    }

    public boolean isReloadAfterSelectLanguage() {
        return reloadAfterSelectLanguage;
    }

    public String getLangSort() {
        return langSort;
    }

    public HandAnimate getHandAnimate() {
        return handAnimate;
    }

    public String getNextScreenDefault() {
        return nextScreenDefault;
    }

    public boolean isHideNaviMenu() {
        return hideNaviMenu;
    }
}
