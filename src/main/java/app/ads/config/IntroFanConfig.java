/*
 * Immutable Gson target for the "fan" block nested in an interstitial config: a use flag, an ad id
 * and a load point. The constructor sets the defaults (use true, empty id, no load point), and
 * Gson then writes any keys present into the final fields by reflection. Equality and hashing
 * cover all three fields null-safely.
 */
package app.ads.config;

public final class IntroFanConfig {
    @com.google.gson.annotations.SerializedName("is_use")
    private final Boolean isUse;

    @com.google.gson.annotations.SerializedName("ad_id")
    private final String adId;

    @com.google.gson.annotations.SerializedName("load_at")
    private final LoadAtType loadAt;

    public IntroFanConfig() {
        this.isUse = Boolean.TRUE;
        this.adId = "";
        this.loadAt = null;
    }

    public final String getAdId() {
        return adId;
    }

    public final LoadAtType getLoadAt() {
        return loadAt;
    }

    public final Boolean getIsUse() {
        return isUse;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntroFanConfig)) {
            return false;
        }
        IntroFanConfig other = (IntroFanConfig) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(isUse, other.isUse)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adId, other.adId)) {
            return false;
        }
        return loadAt == other.loadAt;
    }

    @Override
    public final int hashCode() {
        Boolean isUse = this.isUse;
        int result = (isUse == null ? 0 : isUse.hashCode()) * 31;
        String adId = this.adId;
        // Fields fold as ((isUse*31)+adId)*31+loadAt. The defaults give (1231*31+0)*31 = 1182991,
        // because Boolean.TRUE hashes to 1231 and "" hashes to 0.
        int resultWithId = (result + (adId == null ? 0 : adId.hashCode())) * 31;
        LoadAtType loadAt = this.loadAt;
        return resultWithId + (loadAt != null ? loadAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "IntroFanConfig(isUse=" + isUse + ", adId=" + adId + ", loadAt=" + loadAt + ")";
    }
}
