// Stand-in for Cloud Firestore's Query: orderBy, limit and get over the in-memory store of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    final List<String> orderFields;
    final List<Direction> directions;
    final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<String> orderFields, List<Direction> directions, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.orderFields = orderFields;
        this.directions = directions;
        this.limit = limit;
    }

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(), Long.MAX_VALUE);
    }

    /**
     * A null direction sorts ascending here; the real method rejects it. Dotted names stay literal
     * fields rather than nested paths.
     */
    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> newDirections = new ArrayList<>(directions);
        fields.add(field);
        newDirections.add(direction);
        return new Query(firestore, collectionPath, fields, newDirections, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, orderFields, directions, limit);
    }

    public Task<QuerySnapshot> get() {
        return firestore.run(this);
    }
}
