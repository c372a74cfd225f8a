// Stand-in for Firebase Crashlytics's crash-time continuation owner (written crashreports.ReportTrigger). Inert.
package crashreports;

public class ReportTrigger {
    public CrashController controller;
}
