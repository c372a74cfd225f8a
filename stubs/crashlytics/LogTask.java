// Stand-in for Firebase Crashlytics's log-writing task (written crashlytics.LogTask). Inert.
package crashlytics;

public class LogTask implements Runnable {
    public LogTask(CrashReporter core, long timestamp, String message, int kind) {
    }

    @Override
    public void run() {
    }
}
