// Stand-in for a Firestore executor wrapper that releases a permit after each task (written executor.ReleasingRunner). Inert.
package executor;

import java.util.concurrent.Semaphore;

public class ReleasingRunner {
    public Semaphore semaphore;
}
