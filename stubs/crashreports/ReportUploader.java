// Stand-in for Firebase Crashlytics's report uploader (the type of CrashlyticsController.reportUploader). Inert.
package crashreports;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class ReportUploader {
    public Task upload(String sessionId, Executor executor) {
        return null;
    }
}
