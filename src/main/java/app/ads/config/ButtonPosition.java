/*
 * Gson maps JSON "left" and "right" here; any other string deserializes to null.
 */
package app.ads.config;

public enum ButtonPosition {
    @com.google.gson.annotations.SerializedName("left")
    LEFT,

    @com.google.gson.annotations.SerializedName("right")
    RIGHT
}
