package app.ads.config;

/**
 * Values of BtnNextConfig.pos. That field may be null, which is neither side.
 */
public enum ButtonPosition {
    @m6.b_2("left")
    LEFT,

    @m6.b_2("right")
    RIGHT
}
