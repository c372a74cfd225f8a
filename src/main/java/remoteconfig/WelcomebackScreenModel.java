/*
 * Gson sets the single field from the JSON; the getter returns the raw string, null when the key
 * is absent, and does no splitting.
 */
package remoteconfig;

import com.google.gson.annotations.SerializedName;

/**
 * Model of the screen_welcomeback Remote Config key.
 */
public final class WelcomebackScreenModel {
    /** Comma list of lower-case screen names without "activity" that get no welcome-back screen. */
    @SerializedName("not_show_screen")
    private String notShowScreen;

    public String getNotShowScreen() {
        return notShowScreen;
    }
}
