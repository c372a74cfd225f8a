/*
 * Gson model of one version-update config entry: each JSON key maps by its @SerializedName onto a
 * string field, and the getters hand back the raw strings without splitting or checking them.
 */
package versioning;

import com.google.gson.annotations.SerializedName;

/**
 * Model of the version_update Remote Config key; the version lists are comma lists of dotted versions.
 */
public final class VersionUpdate {
    /**
     * Each field starts as the empty string, and Gson builds the object through the implicit
     * no-argument constructor, so a key missing from the JSON leaves its getter returning ""
     * rather than null; an explicit JSON null still sets null.
     */
    @SerializedName("sdk_key")
    private String sdkKey = "";

    @SerializedName("latest_version")
    private String latestVersion = "";

    @SerializedName("ignored_versions")
    private String ignoredVersions = "";

    @SerializedName("optional_update_versions")
    private String optionalUpdateVersions = "";

    @SerializedName("force_update_versions")
    private String forceUpdateVersions = "";

    public String getSdkKey() {
        return sdkKey;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getIgnoredVersions() {
        return ignoredVersions;
    }

    public String getOptionalUpdateVersions() {
        return optionalUpdateVersions;
    }

    public String getForceUpdateVersions() {
        return forceUpdateVersions;
    }
}
