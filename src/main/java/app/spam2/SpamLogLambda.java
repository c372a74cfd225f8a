package app.spam2;

import runtime.Unit;

import firestoredata.ResultData;
import firestoredata.ResultDocument;
import firestoredata.ResultIterator;
import firestoredata.QueryResult;

import functions.Function;

import app.collections.Intrinsics;
import app.collections.LambdaBase;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Same loop as SpamSettingsClickListener case 0, but it only logs; no number is added to the
 * blocked list. A document without a count is listed with 0, and an empty result logs a single
 * message.
 */
public final class SpamLogLambda extends LambdaBase implements Function {
    public static final SpamLogLambda INSTANCE = new SpamLogLambda(1);

    public SpamLogLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        QueryResult snapshots = (QueryResult) p0;
        if (!snapshots.snapshot.documents.entries.isEmpty()) {
            ArrayList spamList = new ArrayList();
            Iterator iterator = snapshots.iterator();
            while (true) {
                ResultIterator results = (ResultIterator) iterator;
                if (!((Iterator) results.cursor.iterator).hasNext()) {
                    break;
                }
                ResultData document = (ResultDocument) results.next();
                String id = document.key.path.lastSegment();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                Number count = document.count();
                if (count == null) {
                    count = (long) 0;
                }
                long reports = count.longValue();
                spamList.add(id + " (" + reports + " báo cáo)");
            }

            Log.d("SpamCheck", "Danh sách 100 số bị report nhiều nhất: " + spamList);

        } else {
            Log.d("SpamCheck", "Không có số spam nào trong danh sách.");
        }

        return Unit.INSTANCE;
    }
}
