/*
 * Gson fills the private fields by their serialized key names. A key that is absent from the JSON
 * leaves its string null and showWelcomeBack false.
 */
package appconfig;

import com.google.gson.annotations.SerializedName;

/**
 * Model of the app_config Remote Config key.
 */
public final class AppConfig {
    @SerializedName("not_show_ad_version")
    private String notShowAdVersion;

    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("welcome_title")
    private String welcomeTitle;

    @SerializedName("show_welcome_back")
    private boolean showWelcomeBack;

    public String getNotShowAdVersion() {
        return notShowAdVersion;
    }

    /** The not-show-ad version, as RemoteConfigAdLoader's version gate reads it. */
    public String getVersion() {
        // Returns the same field as getNotShowAdVersion, so the two getters always agree.
        return notShowAdVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getWelcomeTitle() {
        return welcomeTitle;
    }

    public boolean shouldShowWelcomeBack() {
        return showWelcomeBack;
    }
}
