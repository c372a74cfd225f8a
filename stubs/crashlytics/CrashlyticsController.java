// Stand-in for Firebase Crashlytics's CrashlyticsController, as the startup and crash-time continuations and the uncaught-exception handler see it. Inert.
package crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import crashreports.ReportUploader;

import workers.SerialWorker;
import workers.WorkerSet;

public class CrashlyticsController {
    public ReportUploader reportUploader;
    public SerialWorker worker;
    public WorkerSet backgroundWorkers;
    public TaskCompletionSource reportsHandled;

    public static Task sendPendingReports(CrashlyticsController controller) {
        return null;
    }

    public static void onSettingsReady(CrashlyticsController controller) {
    }
}
