package blocked.numbers;

import runtime.ResultKt;
import runtime.Unit;

import collections.CollectionUtils;

import functions.Function2;

import coroutines.CoroutineScope;

import app.context.Continuation2;

import data.BlockNumberRepository;

import android.database.Cursor;

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase_Impl;

import java.util.ArrayList;

import room.QueryStatement;
import room.RoomDatabase;

import lambdas.SuspendLambda;

/**
 * Loads every row of BlockedNumber into a list. An empty table yields an empty list.
 */
public final class LoadBlockedNumbers extends SuspendLambda implements Function2 {
    public final BlockNumberRepository database;

    public LoadBlockedNumbers(BlockNumberRepository repository, Continuation2 continuation) {
        super(2, continuation);
        this.database = repository;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new LoadBlockedNumbers(this.database, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BlockNumberDao dao = (BlockNumberDao) this.database.dao;
        // The query has zero bind arguments.
        QueryStatement query = QueryStatement.acquire(0, "SELECT * FROM BlockedNumber");
        RoomDatabase db = (BlockNumberDatabase_Impl) dao.roomDatabase;
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        ArrayList list;
        try {
            // Column indices are resolved by name once, before the loop. A missing column throws
            // instead of reading the wrong column.
            int idIndex = CollectionUtils.getColumnIndexOrThrow(cursor, "id");
            int numberIndex = CollectionUtils.getColumnIndexOrThrow(cursor, "number");
            int normalizedNumberIndex = CollectionUtils.getColumnIndexOrThrow(cursor, "normalizedNumber");
            int numberToCompareIndex = CollectionUtils.getColumnIndexOrThrow(cursor, "numberToCompare");
            int contactIdIndex = CollectionUtils.getColumnIndexOrThrow(cursor, "contactId");
            int contactNameIndex = CollectionUtils.getColumnIndexOrThrow(cursor, "contactName");
            // Presized to the row count, so the list never grows while filling.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String number = cursor.getString(numberIndex);
                String normalizedNumber = cursor.getString(normalizedNumberIndex);
                String numberToCompare = cursor.getString(numberToCompareIndex);
                // contactId is read without a null check. contactName, by contrast, stays null
                // when its column is NULL.
                int contactId = cursor.getInt(contactIdIndex);
                String contactName = cursor.isNull(contactNameIndex) ? null : cursor.getString(contactNameIndex);
                list.add(new BlockedNumber(id, number, normalizedNumber, numberToCompare, contactId, contactName));
            }
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBlockedNumbers) create((Continuation2) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }
}
