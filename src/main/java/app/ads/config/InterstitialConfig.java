package app.ads.config;

/**
 * Field initializers give the defaults: shown, with intervals of 15 and 5.
 */
public final class InterstitialConfig {
    @m6.b_2("ad_context")
    private String adContext = "default";

    @m6.b_2("mediation_network")
    private String mediationNetwork = "admob";

    @m6.b_2("is_show")
    private boolean isShow = true;

    @m6.b_2("inter_interval")
    private long interInterval = 15L;

    @m6.b_2("inter_start_interval")
    private long interStartInterval = 5L;
}
