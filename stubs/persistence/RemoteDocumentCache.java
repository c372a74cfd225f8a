// Stand-in for Firestore's RemoteDocumentCache (the type of LocalStore.getRemoteDocumentCache()). Inert.
package persistence;

import model.DocumentKey;

public class RemoteDocumentCache {
    /**
     * Does nothing in this stub; Firestore drops the key's cached document.
     */
    public void remove(DocumentKey key) {
    }
}
