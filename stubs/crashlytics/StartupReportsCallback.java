// Stand-in for Firebase Crashlytics's startup callback that owns the cached-reports continuation (TaggedWrapper's
// settings branch): holds the controller the continuation sends through. Inert.
package crashlytics;

public class StartupReportsCallback {
    public final CrashlyticsController controller;

    public StartupReportsCallback(CrashlyticsController controller) {
        this.controller = controller;
    }
}
