// Stand-in for Firebase Crashlytics's CrashlyticsController as the crash-time continuation sees it (written crashreports.CrashController). Inert.
package crashreports;

import com.google.android.gms.tasks.Task;

import workers.SerialWorker;

public class CrashController {
    public ReportUploader reportUploader;
    public SerialWorker worker;

    public static Task sendPendingReports(CrashController controller) {
        return null;
    }
}
