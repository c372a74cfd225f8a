// Stand-in for Firestore's LocalStore/SyncEngine as written (local.SyncEngine), reached only by library branches. Inert.
package local;

import android.util.SparseArray;

import persistence.LocalStore;

public class SyncEngine {
    public QueryState queryState;
    public ReferenceSet dao;
    public LocalStore localStore;
    public SparseArray targetStates;
    public RemoteSyncer remoteSyncer;

    /**
     * Always false here, unlike Firestore's, which persists some resume-token updates.
     */
    public static boolean shouldPersist(QueryData oldData, QueryData newData, Object change) {
        return false;
    }
}
