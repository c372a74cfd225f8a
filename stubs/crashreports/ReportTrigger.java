// Stand-in for Firebase Crashlytics's crash-time continuation owner (written crashreports.ReportTrigger). Inert.
package crashreports;

import crashlytics.CrashlyticsController;

public class ReportTrigger {
    public CrashlyticsController controller;
}
