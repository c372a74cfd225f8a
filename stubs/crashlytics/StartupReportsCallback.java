// Stand-in for Firebase Crashlytics's startup callback that owns the cached-reports continuation (written
// helpers.PermissionHelper in TaggedWrapper's settings branch): holds the controller the continuation sends through.
// Inert.
package helpers;

public class PermissionHelper {
    public final Object controller;

    public PermissionHelper(Object controller) {
        this.controller = controller;
    }
}
