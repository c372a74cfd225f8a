// Stand-in for Cloud Firestore's FirebaseFirestoreException and its Code.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public enum Code {
        OK,
        CANCELLED,
        UNKNOWN,
        INVALID_ARGUMENT,
        DEADLINE_EXCEEDED,
        NOT_FOUND,
        ALREADY_EXISTS,
        PERMISSION_DENIED,
        RESOURCE_EXHAUSTED,
        FAILED_PRECONDITION,
        ABORTED,
        OUT_OF_RANGE,
        UNIMPLEMENTED,
        INTERNAL,
        UNAVAILABLE,
        DATA_LOSS,
        UNAUTHENTICATED
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        this(detailMessage, code, null);
    }

    /**
     * No checks here, whereas Firestore's constructor rejects a null message and the OK code.
     */
    public FirebaseFirestoreException(String detailMessage, Code code, Throwable cause) {
        super(detailMessage, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
