/*
 * Gson fills the boxed fields from the key's JSON, so each getter returns null for a missing key;
 * callers must pick their own defaults for the test-ad flag, the ad type, the delay and the next
 * screen.
 */
package screenconfig;

import com.google.gson.annotations.SerializedName;

/**
 * Model of the screen_splash Remote Config key: test-ad check, in-screen ad type
 * ("banner_adaptive" / "native_advance"), its delay in seconds and the screen after the splash
 * ("language", "intro" or "app_update").
 */
public final class SplashScreenConfig {
    @SerializedName("is_force_test_ad")
    private Boolean isForceTestAd;

    @SerializedName("type")
    private String type;

    @SerializedName("delay")
    private Long delay;

    @SerializedName("next_screen")
    private String nextScreen;

    public Boolean isForceTestAd() {
        return isForceTestAd;
    }

    public String getType() {
        return type;
    }

    public Long getDelay() {
        return delay;
    }

    public String getNextScreen() {
        return nextScreen;
    }
}
