/*
 * Gson fills these boxed fields by reflection, so any key missing from the JSON leaves its getter
 * returning null rather than false or 0; callers need a null check before unboxing.
 */
package remoteconfig;

import com.google.gson.annotations.SerializedName;

/**
 * The hand hint of the language start screen: on/off, 1-based row, first opening only.
 */
public final class HandAnimate {
    @SerializedName("is_use")
    private Boolean isUse;

    @SerializedName("pos")
    private Integer pos;

    @SerializedName("first_time_only")
    private Boolean firstTimeOnly;

    public Boolean getIsUse() {
        return isUse;
    }

    public Integer getPos() {
        return pos;
    }

    public Boolean getFirstTimeOnly() {
        return firstTimeOnly;
    }
}
