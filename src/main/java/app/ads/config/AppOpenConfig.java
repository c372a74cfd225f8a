/*
 * Gson target for app-open and splash interstitial settings. When Gson builds it through the
 * implicit no-argument constructor, keys missing from the JSON keep the values written on each
 * field. Getters exist only for the two ad ids, the rate and the two show flags.
 */
package app.ads.config;

public final class AppOpenConfig {
    @com.google.gson.annotations.SerializedName("ad_name")
    private String adName = "ad_splash";

    @com.google.gson.annotations.SerializedName("ad_id_appopen")
    private String adIdAppopen = "";

    @com.google.gson.annotations.SerializedName("ad_id_inter")
    private String adIdInter = "";

    /**
     * The defaults differ: app-open showing is off and interstitial showing is on, unless the JSON
     * says otherwise.
     */
    @com.google.gson.annotations.SerializedName("is_show_app_open")
    private boolean isShowAppOpen = false;

    @com.google.gson.annotations.SerializedName("is_show_inter")
    private boolean isShowInter = true;

    @com.google.gson.annotations.SerializedName("max_loading_time")
    private long maxLoadingTime = 25L;

    @com.google.gson.annotations.SerializedName("appopen_rate")
    private int appopenRate = 1;

    public final String getAdIdAppopen() {
        return adIdAppopen;
    }

    public final String getAdIdInter() {
        return adIdInter;
    }

    public final int getAppopenRate() {
        return appopenRate;
    }

    public final boolean isShowAppOpen() {
        return isShowAppOpen;
    }

    public final boolean isShowInter() {
        return isShowInter;
    }
}
