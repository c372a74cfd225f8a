// Stand-in for Firebase Crashlytics's CrashlyticsWorker, a serial task queue (written workers.SerialWorker), reached only by library branches. Inert.
package workers;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class SerialWorker implements Executor {
    public Object lock;
    public Task tail;
    public Executor executor;

    public Task submit(Runnable task) {
        return null;
    }

    @Override
    public void execute(Runnable command) {
    }
}
