// Stand-in for Firestore's Datastore.exceptionFromStatus (written app.errors.ErrorMapper), reached only by a library branch. Inert.
package app.errors;

public class ErrorMapper {
    /**
     * Always null here, while Firestore's Datastore.exceptionFromStatus builds a
     * FirebaseFirestoreException.
     */
    public static Exception toException(Object status) {
        return null;
    }
}
