// Stand-in for Firestore's DocumentReference(key, targetId) entry of a ReferenceSet (written local.KeyTargetPair). Inert.
package local;

import model.DocumentKey;

public class KeyTargetPair {
    public KeyTargetPair(DocumentKey key, int targetId) {
    }
}
