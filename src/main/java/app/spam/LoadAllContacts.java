package app.spam;

import android.database.Cursor;

import app.continuation.Continuation;
import app.coroutines.SuspendLambda;
import app.cursor.CollectionUtils;
import app.functions.Function2;
import app.kotlin.KotlinUtils;
import app.kotlin.Unit;
import app.repository.SpamRepository;
import app.room.RoomDatabase;
import app.room.RoomSQLiteQuery;
import app.scope.CoroutineScope;

import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase_Impl;

import java.util.ArrayList;

/**
 * Coroutine body that reads every stored contact and returns them as a list, which is empty when
 * the table has no rows.
 */
public final class LoadAllContacts extends SuspendLambda implements Function2 {
    public final SpamRepository repository;

    public LoadAllContacts(SpamRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadAllContacts(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAllContacts) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinUtils.throwOnFailure(obj);
        ContactSpamDao contactSpamDao = (ContactSpamDao) this.repository.dao;
        contactSpamDao.getClass();
        // The query has no placeholders, so 0 bind arguments are acquired.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(0, "SELECT * FROM ContactSpamModel");
        RoomDatabase roomDatabase = (SpamDatabase_Impl) contactSpamDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(roomQuery, null);
        try {
            // Column indexes are looked up once by name before the loop, so the mapping does not
            // depend on the table's column order.
            int columnIndex = CollectionUtils.columnIndex(query, "nameContact");
            int columnIndex2 = CollectionUtils.columnIndex(query, "normalizedNumber");
            int columnIndex3 = CollectionUtils.columnIndex(query, "number");
            int columnIndex4 = CollectionUtils.columnIndex(query, "location");
            int columnIndex5 = CollectionUtils.columnIndex(query, "isSpam");
            int columnIndex6 = CollectionUtils.columnIndex(query, "contactId");
            // The list is presized to the row count, so it does not need to grow while rows are
            // read.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // isSpam is stored as an integer, and any non-zero value reads as true.
                arrayList.add(new ContactSpamModel(query.getString(columnIndex), query.getString(columnIndex2), query.getString(columnIndex3), query.getString(columnIndex4), query.getInt(columnIndex5) != 0, query.getInt(columnIndex6)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even when reading a row throws.
            query.close();
            roomQuery.release();
        }
    }
}
