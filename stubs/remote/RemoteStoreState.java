// Stand-in for Firestore's online state holder (written remote.RemoteStoreState). Inert.
package remote;

public class RemoteStoreState {
    public int flags;
}
