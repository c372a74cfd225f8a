// Stand-in for Firebase Crashlytics's Settings (written appsettings.AppSettings): used only as a type.
package appsettings;

public class AppSettings {
}
