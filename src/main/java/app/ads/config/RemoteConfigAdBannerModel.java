/*
 * Gson target for a banner ad: a name, an id, a show flag, an auto-reload flag and a reload
 * interval. None has a default, so absent keys give null strings, false and 0. Only the id and the
 * show flag have getters, while equality covers all five fields.
 */
package app.ads.config;

import hashing.HashCombiner;

import phone.StringHashCombiner;

public final class RemoteConfigAdBannerModel {
    @com.google.gson.annotations.SerializedName("ad_name")
    private String adName;

    @com.google.gson.annotations.SerializedName("ad_id")
    private String adId;

    @com.google.gson.annotations.SerializedName("is_show")
    private boolean isShow;

    @com.google.gson.annotations.SerializedName("is_auto_reload_timer")
    private boolean isAutoReloadTimer;

    /**
     * This is a plain long, so an absent key reads as 0.
     */
    @com.google.gson.annotations.SerializedName("ad_reload_timer_interval")
    private long adReloadTimerInterval;

    public final String getAdId() {
        return adId;
    }

    public final boolean isShow() {
        return isShow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteConfigAdBannerModel)) {
            return false;
        }
        RemoteConfigAdBannerModel other = (RemoteConfigAdBannerModel) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adName, other.adName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adId, other.adId)) {
            return false;
        }
        if (isShow != other.isShow) {
            return false;
        }
        if (isAutoReloadTimer != other.isAutoReloadTimer) {
            return false;
        }
        return adReloadTimerInterval == other.adReloadTimerInterval;
    }

    @Override
    public final int hashCode() {
        // Folds adName, adId, isShow and isAutoReloadTimer in order through the helpers with 31,
        // then adds Long.hashCode of the interval. Long.hashCode XORs the high and low 32 bits, so
        // an interval of 30 adds 30. adName must be non-null because it is dereferenced directly.
        int result = HashCombiner.addBoolean(HashCombiner.addBoolean(
                StringHashCombiner.addString(adName.hashCode() * 31, 31, adId), 31, isShow), 31, isAutoReloadTimer);
        return Long.hashCode(adReloadTimerInterval) + result;
    }

    @Override
    public final String toString() {
        return "RemoteConfigAdBannerModel(ad_name=" + adName + ", ad_id=" + adId + ", is_show=" + isShow
                + ", is_auto_reload_timer=" + isAutoReloadTimer + ", ad_reload_timer_interval=" + adReloadTimerInterval + ")";
    }
}
