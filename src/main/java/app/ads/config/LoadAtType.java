/*
 * Gson maps JSON "splash" and "intro" here; any other string deserializes to null.
 */
package app.ads.config;

public enum LoadAtType {
    @com.google.gson.annotations.SerializedName("splash")
    SPLASH,

    @com.google.gson.annotations.SerializedName("intro")
    INTRO
}
