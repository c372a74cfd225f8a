// Stand-in for Cloud Firestore's CollectionReference: a Query over one collection that also names its documents.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath);
    }

    /**
     * Joins any path unchecked; the real method rejects paths that name a collection.
     */
    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be empty.");
        }
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }
}
