// Stand-in for a Firestore executor wrapper that releases a permit after each task (written executor.SemaphoreRunner). Inert.
package executor;

import java.util.concurrent.Semaphore;

public class SemaphoreRunner {
    public Semaphore semaphore;
}
