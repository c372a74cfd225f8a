// Stand-in for the Firestore target cache that SyncEngine updates (the type of SyncEngine.remoteSyncer). Inert.
package local;

public class RemoteSyncer {
    public void updateQuery(QueryData data) {
    }
}
