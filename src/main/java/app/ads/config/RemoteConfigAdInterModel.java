/*
 * Gson target for one interstitial ad placement: ids, mode and version strings, preload and
 * ordering flags, an optional nested fan config and a loading-dialog flag. No field has a default,
 * so absent keys give null strings and objects and false flags. equals and hashCode cover nine
 * fields but leave out isShowLoading, so two models that differ only in that flag are equal and
 * hash alike; toString omits it as well. The nested IntroFanConfig takes part through its own
 * equals and hashCode.
 */
package app.ads.config;

import hashing.HashCombiner;

import phone.StringHashCombiner;

public final class RemoteConfigAdInterModel {
    @com.google.gson.annotations.SerializedName("ad_name")
    private String adName;

    @com.google.gson.annotations.SerializedName("ad_id")
    private String adId;

    @com.google.gson.annotations.SerializedName("is_show")
    private boolean isShow;

    /**
     * adMode and adVer are free-form strings, and nothing here restricts their values.
     */
    @com.google.gson.annotations.SerializedName("ad_mode")
    private String adMode;

    @com.google.gson.annotations.SerializedName("is_preload_first_time")
    private boolean isPreloadFirstTime;

    @com.google.gson.annotations.SerializedName("is_preload_after_show_ad")
    private boolean isPreloadAfterShowAd;

    @com.google.gson.annotations.SerializedName("is_show_next_activity_before_ad")
    private boolean isShowNextActivityBeforeAd;

    @com.google.gson.annotations.SerializedName("ad_ver")
    private String adVer;

    /**
     * Null when the JSON has no "fan" object. equals and hashCode handle that case, but callers of
     * getFan must handle it too.
     */
    @com.google.gson.annotations.SerializedName("fan")
    private IntroFanConfig fan;

    // Whether the splash interstitial (ver2) shows its loading dialog; SplashActivity reads it.
    @com.google.gson.annotations.SerializedName("is_show_loading")
    private boolean isShowLoading;

    public final String getAdId() {
        return adId;
    }

    public final String getAdMode() {
        return adMode;
    }

    public final String getAdName() {
        return adName;
    }

    public final String getAdVer() {
        return adVer;
    }

    public final IntroFanConfig getFan() {
        return fan;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteConfigAdInterModel)) {
            return false;
        }
        RemoteConfigAdInterModel other = (RemoteConfigAdInterModel) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adName, other.adName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adId, other.adId)) {
            return false;
        }
        if (isShow != other.isShow) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adMode, other.adMode)) {
            return false;
        }
        if (isPreloadFirstTime != other.isPreloadFirstTime) {
            return false;
        }
        if (isPreloadAfterShowAd != other.isPreloadAfterShowAd) {
            return false;
        }
        if (isShowNextActivityBeforeAd != other.isShowNextActivityBeforeAd) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adVer, other.adVer)) {
            return false;
        }
        // The comparison is null-safe, so two null fan blocks compare equal and a null block never
        // equals a non-null one.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fan, other.fan)) {
            return false;
        }
        return true;
    }

    public final boolean isPreloadAfterShowAd() {
        return isPreloadAfterShowAd;
    }

    public final boolean isPreloadFirstTime() {
        return isPreloadFirstTime;
    }

    public final boolean isShow() {
        return isShow;
    }

    @Override
    public final int hashCode() {
        // Fields fold innermost first: adName times 31, then adId, isShow, adMode, the three
        // preload and ordering flags and adVer, each through a helper with 31 as its argument.
        // adName must be non-null because it is dereferenced directly.
        int result = StringHashCombiner.addString(HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean(
                StringHashCombiner.addString(HashCombiner.addBoolean(
                        StringHashCombiner.addString(this.adName.hashCode() * 31, 31, adId), 31, isShow), 31, adMode),
                31, isPreloadFirstTime), 31, isPreloadAfterShowAd), 31, isShowNextActivityBeforeAd), 31, adVer);
        IntroFanConfig fan = this.fan;
        // A missing fan block adds 0; otherwise IntroFanConfig's hash is added without a further
        // multiply.
        return result + (fan == null ? 0 : fan.hashCode());
    }

    public final boolean isShowNextActivityBeforeAd() {
        return isShowNextActivityBeforeAd;
    }

    @Override
    public final String toString() {
        return "RemoteConfigAdInterModel(ad_name=" + adName + ", ad_id=" + adId + ", is_show=" + isShow + ", ad_mode="
                + adMode + ", is_preload_first_time=" + isPreloadFirstTime + ", is_preload_after_show_ad="
                + isPreloadAfterShowAd + ", is_show_next_activity_before_ad=" + isShowNextActivityBeforeAd
                + ", ad_ver=" + adVer + ", fan=" + fan + ")";
    }

    public final boolean isShowLoading() {
        return isShowLoading;
    }
}
