// Stand-in for Firebase Crashlytics's CrashlyticsController as the uncaught-exception handler sees it (written crashes.CrashHandler). Inert.
package crashes;

import workers.WorkerSet;

public class CrashHandler {
    public WorkerSet backgroundWorkers;
}
