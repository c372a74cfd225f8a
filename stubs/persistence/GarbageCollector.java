// Stand-in for Firestore's LruGarbageCollector (written persistence.GarbageCollector), reached only by a library branch. Inert.
package persistence;

import tuning.GcParams;

public class GarbageCollector {
    /**
     * Both delays stay 0 in this stub; Firestore's are fixed nonzero constants.
     */
    public static long REGULAR_DELAY;
    public static long INITIAL_DELAY;

    public GcParams params;
}
