// Stand-in for Firestore's RemoteStore.RemoteStoreCallback, its getRemoteKeysForTarget(int) (written as
// MultiTypeHolder.resolveComponents, the SyncEngine role). Inert.
package registry;

import sortedsets.SortedKeySet;

public interface RemoteKeysSource {
    SortedKeySet resolveComponents(int targetId);
}
