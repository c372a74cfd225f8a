// Stand-in for Cloud Firestore's DocumentReference: get, set, set with merge and update on the in-memory store.
// Data must be a Map (POJOs are not supported).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<DocumentSnapshot> get() {
        return firestore.read(this);
    }

    public Task<Void> set(Object data) {
        return firestore.write(this, asMap(data), false, false);
    }

    /**
     * Merges top-level fields only; the real merge also merges nested maps.
     */
    public Task<Void> set(Object data, SetOptions options) {
        return firestore.write(this, asMap(data), options.merge, false);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    /**
     * Dotted keys stay literal field names here; the real update treats them as nested field
     * paths.
     */
    public Task<Void> update(Map<String, Object> data) {
        return firestore.write(this, data, true, true);
    }

    private static Map<String, Object> asMap(Object data) {
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("[stub] Firestore data must be a Map, not " + data);
        }
        return (Map<String, Object>) data;
    }
}
