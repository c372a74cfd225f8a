// Stand-in for Firestore's DocumentReference as its package-private constructor builds it (written firestore.DocumentReference), reached only by a library branch. Inert.
package firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import model.DocumentKey;

public class DocumentReference {
    public DocumentReference(DocumentKey key, FirebaseFirestore firestore) {
    }
}
