// Stand-in for Firebase Crashlytics's report sender (the type of ReportController.reportSender). Inert.
package crashlytics;

import java.util.concurrent.Executor;

public class ReportSender {
    public void send(String sessionId, Executor executor) {
    }
}
