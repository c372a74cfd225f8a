package remoteconfig;

/**
 * Model of the screen_app_update Remote Config key; the update screen reads none of its values.
 */
public final class AppUpdateScreenModel {
}
