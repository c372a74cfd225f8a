/*
 * Reads the whole BlockedNumber table through Room and maps each row to a BlockedNumber. The
 * coroutine body, driven by invoke and create, returns the rows as an ArrayList. Rows come in
 * whatever order SQLite returns, since the query has no ORDER BY, and an empty table yields an
 * empty list.
 */
package blocked.numbers;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.room.util.CursorUtil;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import data.BlockNumberRepository;

import android.database.Cursor;

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase_Impl;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadBlockedNumbers extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockNumberRepository repository;

    public LoadBlockedNumbers(BlockNumberRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadBlockedNumbers(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BlockNumberDao dao = (BlockNumberDao) this.repository.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BlockedNumber", 0);
        RoomDatabase db = (BlockNumberDatabase_Impl) dao.roomDatabase;
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        ArrayList list;
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException rather than reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int normalizedNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "normalizedNumber");
            int numberToCompareIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberToCompare");
            int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
            int contactNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
            // Sized to the row count up front so the list does not grow while filling.
            list = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // no row is skipped.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String number = cursor.getString(numberIndex);
                String normalizedNumber = cursor.getString(normalizedNumberIndex);
                String numberToCompare = cursor.getString(numberToCompareIndex);
                int contactId = cursor.getInt(contactIdIndex);
                // Only contactName is checked for SQL NULL. A NULL in one of the three number
                // columns reaches the constructor and fails its null check.
                String contactName = cursor.isNull(contactNameIndex) ? null : cursor.getString(contactNameIndex);
                list.add(new BlockedNumber(id, number, normalizedNumber, numberToCompare, contactId, contactName));
            }
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the pooled query is
            // handed back in every case.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBlockedNumbers) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
