// Stand-in for Cloud Firestore's FieldValue sentinels, applied by the in-memory store: increment (long + long stays
// Long, anything with a Double becomes Double, a missing or non-numeric field takes the operand), delete and
// serverTimestamp (the local time now).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

public abstract class FieldValue {
    /** What apply returns for a field to remove. */
    static final Object DELETE = new Object();

    FieldValue() {
    }

    /** The field's new value, given its current one (null when absent). */
    abstract Object apply(Object current);

    public static FieldValue delete() {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                // Accepted in a plain set too; the real SDK allows delete only in update or a
                // merging set.
                return DELETE;
            }
        };
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                return Timestamp.now();
            }
        };
    }

    public static FieldValue increment(long l) {
        return new Increment(l);
    }

    public static FieldValue increment(double d) {
        return new Increment(d);
    }

    private static final class Increment extends FieldValue {
        private final Number operand;

        Increment(Number operand) {
            this.operand = operand;
        }

        @Override
        Object apply(Object current) {
            if (!(current instanceof Number)) {
                return operand;
            }
            if (current instanceof Long && operand instanceof Long) {
                // Wraps on overflow; the real increment caps at the long range.
                return (Long) current + (Long) operand;
            }
            return ((Number) current).doubleValue() + operand.doubleValue();
        }
    }
}
