/*
 * Gson target for the app-open-on-resume ad: a name, an id, a show flag, a not-show-screen string
 * and a preload flag. No field has a default, so absent keys leave strings null and flags false.
 * equals compares all five fields, with strings compared null-safely. hashCode folds adName, adId,
 * isShow and notShowScreen in that order through the combiner helpers with 31 as the multiplier
 * argument.
 */
package app.ads.config;

import hashing.HashCombiner;

import phone.StringHashCombiner;

public final class RemoteConfigAdAppopenResumeModel {
    @com.google.gson.annotations.SerializedName("ad_name")
    private String adName;

    @com.google.gson.annotations.SerializedName("ad_id")
    private String adId;

    @com.google.gson.annotations.SerializedName("is_show")
    private boolean isShow;

    @com.google.gson.annotations.SerializedName("not_show_screen")
    private String notShowScreen;

    @com.google.gson.annotations.SerializedName("is_preload")
    private boolean isPreload;

    public final String getAdId() {
        return adId;
    }

    public final String getNotShowScreen() {
        return notShowScreen;
    }

    public final boolean isPreload() {
        return isPreload;
    }

    public final boolean isShow() {
        return isShow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteConfigAdAppopenResumeModel)) {
            return false;
        }
        RemoteConfigAdAppopenResumeModel other = (RemoteConfigAdAppopenResumeModel) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adName, other.adName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adId, other.adId)) {
            return false;
        }
        if (isShow != other.isShow) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(notShowScreen, other.notShowScreen)) {
            return false;
        }
        return isPreload == other.isPreload;
    }

    @Override
    public final int hashCode() {
        // adName is dereferenced directly, so hashCode requires it to be non-null; the other
        // strings are passed to the helper as they are.
        int result = StringHashCombiner.addString(HashCombiner.addBoolean(
                StringHashCombiner.addString(this.adName.hashCode() * 31, 31, adId), 31, isShow), 31, notShowScreen);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the preload flag alone moves
        // the hash by 6.
        return Boolean.hashCode(isPreload) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RemoteConfigAdAppopenResumeModel(ad_name=").append(adName).append(", ad_id=")
                .append(adId).append(", is_show=").append(isShow).append(", not_show_screen=").append(notShowScreen)
                .append(", is_preload=").append(isPreload).append(')').toString();
    }
}
