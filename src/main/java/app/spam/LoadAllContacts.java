/*
 * Loads every stored spam record as a coroutine body. It runs an unfiltered query, maps each
 * cursor row into a ContactSpamModel, and returns them in an ArrayList in cursor order.
 */
package app.spam;

import android.database.Cursor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.util.CursorUtil;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.repository.SpamRepository;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.CoroutineScope;

import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase_Impl;

import java.util.ArrayList;

public final class LoadAllContacts extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpamRepository repository;

    public LoadAllContacts(SpamRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadAllContacts(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAllContacts) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ContactSpamDao contactSpamDao = (ContactSpamDao) this.repository.dao;
        // Throws a NullPointerException before any query if the repository's DAO is null.
        contactSpamDao.getClass();
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM ContactSpamModel", 0);
        RoomDatabase roomDatabase = (SpamDatabase_Impl) contactSpamDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(roomQuery, null);
        try {
            // Column positions are looked up by name once, before the loop. The lookup throws if a
            // column is absent, so a schema mismatch fails before any row is read.
            int nameContactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameContact");
            int normalizedNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "normalizedNumber");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int isSpamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSpam");
            int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
            // Capacity is preset to the row count, and an empty table yields an empty list rather
            // than null.
            ArrayList contacts = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // isSpam is stored as an int and read back as true for any non-zero value. A NULL
                // in any string column reaches the constructor's null checks and makes the whole
                // load throw.
                contacts.add(new ContactSpamModel(cursor.getString(nameContactIndex), cursor.getString(normalizedNumberIndex), cursor.getString(numberIndex), cursor.getString(locationIndex), cursor.getInt(isSpamIndex) != 0, cursor.getInt(contactIdIndex)));
            }
            return contacts;
        } finally {
            // The cursor and the pooled query are released whether or not the mapping succeeded.
            cursor.close();
            roomQuery.release();
        }
    }
}
