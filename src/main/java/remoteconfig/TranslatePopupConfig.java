/*
 * Both fields are boxed, so a missing key gives null from its getter instead of 0 or false, and
 * callers must supply their own default.
 */
package remoteconfig;

import com.google.gson.annotations.SerializedName;

/**
 * The "applying language" popup of the language start screen: delay in seconds and on/off.
 */
public final class TranslatePopupConfig {
    @SerializedName("delay_time")
    private Integer delayTime;

    @SerializedName("is_use")
    private Boolean isUse;

    public Integer getDelayTime() {
        return delayTime;
    }

    public Boolean getIsUse() {
        return isUse;
    }
}
