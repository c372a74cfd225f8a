// Stand-in for Firebase Crashlytics's CrashlyticsCore (written crashlytics.CrashReporter), reached only by library branches. Inert.
package crashlytics;

import workers.WorkerSet;

public class CrashReporter {
    public long startTime;
    public WorkerSet workers;
}
