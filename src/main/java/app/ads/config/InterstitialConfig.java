/*
 * Gson target for interstitial settings whose field values stand when keys are absent; it declares
 * no accessors, equals or hashCode.
 */
package app.ads.config;

public final class InterstitialConfig {
    @com.google.gson.annotations.SerializedName("ad_context")
    private String adContext = "default";

    @com.google.gson.annotations.SerializedName("mediation_network")
    private String mediationNetwork = "admob";

    @com.google.gson.annotations.SerializedName("is_show")
    private boolean isShow = true;

    @com.google.gson.annotations.SerializedName("inter_interval")
    private long interInterval = 15L;

    @com.google.gson.annotations.SerializedName("inter_start_interval")
    private long interStartInterval = 5L;
}
