// Stand-in for Firebase Crashlytics's Utils.awaitEvenIfOnMainThread (written crashes.TaskAwaiter). Inert: returns at once.
package crashes;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeoutException;

public class TaskAwaiter {
    public static Object awaitResult(Task task) throws InterruptedException, TimeoutException {
        return null;
    }
}
