/*
 * Logs the numbers returned by a Firestore query, one entry per document with its report count. It
 * changes no state, so the shared INSTANCE can be reused as a callback.
 */
package app.spam2;

import kotlin.Unit;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.spamcheck.DocumentRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class SpamLogLambda extends Lambda implements Function1 {
    public static final SpamLogLambda INSTANCE = new SpamLogLambda(1);

    public SpamLogLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        QuerySnapshot snapshots = (QuerySnapshot) p0;
        // An empty result logs one fixed message instead of an empty list.
        if (!snapshots.isEmpty()) {
            ArrayList spamList = new ArrayList();
            Iterator iterator = snapshots.iterator();
            while (true) {
                Iterator results = iterator;
                if (!results.hasNext()) {
                    break;
                }
                DocumentSnapshot document = (QueryDocumentSnapshot) results.next();
                String id = document.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                Number count = document.getLong(DocumentRequest.FIELD_COUNT);
                // A document without the count field is listed with 0 instead of failing.
                if (count == null) {
                    count = (long) 0;
                }
                long reports = count.longValue();
                // Each entry is the document id followed by its count: a document "0901" with
                // count 7 gives "0901 (7 báo cáo)".
                spamList.add(id + " (" + reports + " báo cáo)");
            }

            Log.d("SpamCheck", "Danh sách 100 số bị report nhiều nhất: " + spamList);

        } else {
            Log.d("SpamCheck", "Không có số spam nào trong danh sách.");
        }

        return Unit.INSTANCE;
    }
}
