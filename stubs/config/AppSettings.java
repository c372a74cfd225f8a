// Stand-in for Firebase Crashlytics's Settings (written config.AppSettings): used only as a type.
package config;

public class AppSettings {
}
