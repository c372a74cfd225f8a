/*
 * Receives the snapshot of a completed read and picks a write based on whether the document
 * exists. An existing document gets a server-side FieldValue.increment, so concurrent reports add
 * up instead of overwriting each other. For example, a count of 4 with delta +1 becomes 5.
 */
package app.spamcheck;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies one spam report (+1) or its removal (-1) to the number's Firestore document, once the
 * document has been read: an existing document gets its counter moved by delta, a missing one is
 * created with the counter set to delta.
 */
public final class DocumentRequest extends Lambda implements Function1 {
    /** Collection of the reported numbers; a document's id is the number without spaces. */
    public static final String COLLECTION = "spam_numbers";
    /** Field of a number's document that counts its spam reports. */
    public static final String FIELD_COUNT = "spam_count";

    public final DocumentReference document;
    public final long delta;

    public DocumentRequest(DocumentReference document, long delta) {
        super(1);
        this.document = document;
        this.delta = delta;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot snapshot = (DocumentSnapshot) obj;
        // Each of the four outcomes gets its own DispatchCallback kind: 1 for update success, 2
        // for update failure, 3 for create success and 4 for create failure.
        if (snapshot.exists()) {
            this.document.update(FIELD_COUNT, FieldValue.increment(this.delta))
                    .addOnSuccessListener(new DispatchCallback(1))
                    .addOnFailureListener(new DispatchCallback(2));
        } else {
            Map<String, Object> data = new HashMap<>();
            // The new document holds only the counter, so a first report of delta +1 stores
            // spam_count 1.
            data.put(FIELD_COUNT, this.delta);
            this.document.set(data)
                    .addOnSuccessListener(new DispatchCallback(3))
                    .addOnFailureListener(new DispatchCallback(4));
        }
        return Unit.INSTANCE;
    }
}
