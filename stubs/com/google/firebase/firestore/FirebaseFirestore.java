// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): a small working in-memory store, one
// process-wide map from document path ("collection/id") to its fields. Reads, writes and queries complete at once
// through a play-services-tasks TaskCompletionSource; nothing is sent anywhere.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import model.DatabaseId;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** The database this instance reads (project id unknown here, the default database). */
    public DatabaseId c = new DatabaseId("", "(default)");

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        FirebaseApp.getInstance();
        synchronized (FirebaseFirestore.class) {
            if (instance == null) {
                instance = new FirebaseFirestore();
            }
            return instance;
        }
    }

    public CollectionReference collection(String collectionPath) {
        // Only emptiness is checked; the real method also rejects paths with an even number of
        // segments.
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be empty.");
        }
        return new CollectionReference(this, collectionPath);
    }

    Task<DocumentSnapshot> read(DocumentReference reference) {
        Map<String, Object> data;
        synchronized (documents) {
            Map<String, Object> stored = documents.get(reference.path);
            data = stored != null ? new HashMap<>(stored) : null;
        }
        return completed(new DocumentSnapshot(reference, data), null);
    }

    /** set (merge false), set with merge, or update (merge and mustExist); FieldValue entries are applied. */
    Task<Void> write(DocumentReference reference, Map<String, Object> data, boolean merge, boolean mustExist) {
        synchronized (documents) {
            Map<String, Object> old = documents.get(reference.path);
            if (mustExist && old == null) {
                return completed(null, new FirebaseFirestoreException("No document to update: " + reference.path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            Map<String, Object> document = merge && old != null ? new HashMap<>(old) : new HashMap<>();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Object value = entry.getValue();
                // Only top-level values pass normalize, so nested maps and lists keep Integer or
                // Float entries and are stored by reference, letting the caller's later changes
                // reach the store; the real SDK converts and copies them.
                value = value instanceof FieldValue ? ((FieldValue) value).apply(document.get(entry.getKey())) : normalize(value);
                if (value == FieldValue.DELETE) {
                    document.remove(entry.getKey());
                } else {
                    document.put(entry.getKey(), value);
                }
            }
            documents.put(reference.path, document);
        }
        return completed(null, null);
    }

    /** The collection's documents that have every orderBy field, sorted by them (then by id), cut to the limit. */
    Task<QuerySnapshot> run(Query query) {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        String prefix = query.collectionPath + "/";
        synchronized (documents) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix).entrySet()) {
                String path = entry.getKey();
                if (!path.startsWith(prefix)) {
                    break;
                }
                if (path.indexOf('/', prefix.length()) < 0 && entry.getValue().keySet().containsAll(query.orderFields)) {
                    matches.add(new QueryDocumentSnapshot(new DocumentReference(this, path), new HashMap<>(entry.getValue())));
                }
            }
        }
        Comparator<DocumentSnapshot> order = (a, b) -> 0;
        boolean descending = false;
        for (int i = 0; i < query.orderFields.size(); i++) {
            String field = query.orderFields.get(i);
            descending = query.directions.get(i) == Query.Direction.DESCENDING;
            Comparator<DocumentSnapshot> byField = (a, b) -> compareValues(a.get(field), b.get(field));
            order = order.thenComparing(descending ? byField.reversed() : byField);
        }
        Comparator<DocumentSnapshot> byId = Comparator.comparing(DocumentSnapshot::getId);
        matches.sort(order.thenComparing(descending ? byId.reversed() : byId));
        if (matches.size() > query.limit) {
            matches = new ArrayList<>(matches.subList(0, (int) query.limit));
        }
        return completed(new QuerySnapshot(matches), null);
    }

    private static <T> Task<T> completed(T result, Exception failure) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        if (failure != null) {
            source.setException(failure);
        } else {
            source.setResult(result);
        }
        return source.getTask();
    }

    /** Whole numbers are kept as Long and floating ones as Double, as Firestore stores them. */
    private static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value instanceof Float ? (Object) ((Float) value).doubleValue() : value;
    }

    /** Firestore's order across types: null, booleans, numbers, timestamps, strings, then the rest. */
    private static int compareValues(Object a, Object b) {
        int typeA = typeOrder(a);
        int typeB = typeOrder(b);
        if (typeA != typeB) {
            return Integer.compare(typeA, typeB);
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number) {
            // Mixed Long and Double values compare as doubles, and NaN sorts above every number;
            // Firestore compares them exactly and sorts NaN first.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Types after strings are ordered only when Comparable and otherwise tie; Firestore ranks
        // bytes, references, geopoints, arrays and maps in turn.
        return a instanceof Comparable ? ((Comparable<Object>) a).compareTo(b) : 0;
    }

    private static int typeOrder(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof com.google.firebase.Timestamp) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }
}
