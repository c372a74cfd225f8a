// Stand-in for Firebase Crashlytics's BreadcrumbHandler (written crashlytics.BreadcrumbHandler), reached only by library branches. Inert.
package crashlytics;

public class BreadcrumbHandler {
    public CrashReporter core;
}
