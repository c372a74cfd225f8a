// Stand-in for Firebase Crashlytics's SettingsProvider (written settings.SettingsProvider): used only as a type.
package settings;

public interface SettingsProvider {
}
