// Stand-in for Cloud Firestore's DocumentSnapshot: a copy of one document's fields at read time (no fields when the
// document does not exist).
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data != null ? new HashMap<>(data) : null;
    }

    /**
     * Looks up the exact key; the real method reads dotted names as nested paths.
     */
    public Object get(String field) {
        return data != null ? data.get(field) : null;
    }

    public Long getLong(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof Number)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.Number");
        }
        return value != null ? ((Number) value).longValue() : null;
    }
}
