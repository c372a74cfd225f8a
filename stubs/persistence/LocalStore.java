// Stand-in for Firestore's persistence as written (persistence.LocalStore), reached only by library branches. Inert.
package persistence;

public class LocalStore {
    public RemoteDocumentCache getRemoteDocumentCache() {
        // Null in this stub, unlike Firestore, which returns its cache.
        return null;
    }
}
