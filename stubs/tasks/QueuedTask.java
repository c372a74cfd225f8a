// Stand-in for the Firestore garbage-collection run the scheduler queues (written tasks.QueuedTask; its owner is the app's disk.cache.CacheEditor). Inert.
package tasks;

public class QueuedTask implements Runnable {
    public QueuedTask(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
