// Stand-in for Firestore's RemoteStore (written sync.RemoteStore), reached only by a library branch. Inert.
package sync;

public class RemoteStore {
    public Object storeState;
    public boolean networkEnabled;

    public void restartStreams() {
    }
}
