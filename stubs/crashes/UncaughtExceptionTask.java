// Stand-in for Firebase Crashlytics's crash-writing callable (written crashes.UncaughtExceptionTask). Inert.
package crashes;

import crashlytics.CrashlyticsController;

import java.util.concurrent.Callable;

import settings.SettingsProvider;

public class UncaughtExceptionTask implements Callable {
    public UncaughtExceptionTask(CrashlyticsController controller, long timestampMillis, Throwable throwable, Thread thread,
            SettingsProvider settingsProvider) {
    }

    @Override
    public Object call() {
        return null;
    }
}
