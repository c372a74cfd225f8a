// Stand-in for Firebase Crashlytics's CrashlyticsController as the startup continuation sees it (written crashlytics.ReportController). Inert.
package crashlytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import workers.WorkerSet;

public class ReportController {
    public ReportSender reportSender;
    public WorkerSet executors;
    public TaskCompletionSource reportsHandled;

    public static void onSettingsReady(ReportController controller) {
    }
}
