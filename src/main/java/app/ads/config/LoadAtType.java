package app.ads.config;

/**
 * Values of IntroFanConfig.loadAt. A null loadAt matches neither constant.
 */
public enum LoadAtType {
    @m6.b_2("splash")
    SPLASH,

    @m6.b_2("intro")
    INTRO
}
