// Stand-in for Firestore's AsyncQueue (written async.TaskQueue), reached only by a library branch. Inert.
package async;

public class TaskQueue {
    /**
     * Never runs the task here, while Firestore's AsyncQueue schedules it to run after the delay.
     */
    public void enqueueAfterDelay(TimerId timerId, long delayMs, Runnable task) {
    }
}
