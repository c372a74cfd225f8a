/*
 * Answers, as a coroutine body, whether a number is flagged as spam. It queries stored rows whose
 * normalized or plain number contains the given text, then returns the first row's isSpam as a
 * Boolean, or false when nothing matches.
 */
package app.spam;

import android.database.Cursor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.repository.SpamRepository;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.CoroutineScope;

import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase_Impl;

public final class IsNumberSpam extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpamRepository repository;
    public final String number;

    public IsNumberSpam(SpamRepository repository, String number, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.number = number;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IsNumberSpam(this.repository, this.number, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IsNumberSpam) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean isSpam;
        ResultKt.throwOnFailure(result);
        ContactSpamDao contactSpamDao = (ContactSpamDao) this.repository.dao;
        // Fails with a NullPointerException here if the repository's DAO is null.
        contactSpamDao.getClass();
        // Substring match against either stored number column.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT isSpam FROM ContactSpamModel WHERE normalizedNumber LIKE '%' || ? || '%' OR number LIKE '%' || ? || '%'", 2);
        String number = this.number;
        // The same number fills both placeholders. For "555", a stored number "+15550100" matches
        // through '%555%', and an empty number matches every row with a non-null number column.
        roomQuery.bindString(1, number);
        roomQuery.bindString(2, number);
        RoomDatabase roomDatabase = (SpamDatabase_Impl) contactSpamDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(roomQuery, null);
        try {
            if (cursor.moveToFirst()) {
                // Only the first row is read, so when several rows match, the answer comes from
                // whichever one the query returns first. Any non-zero value counts as spam.
                isSpam = cursor.getInt(0) != 0;
            } else {
                isSpam = false;
            }
            return Boolean.valueOf(isSpam);
        } finally {
            // Both the cursor and the pooled query are released even when reading throws.
            cursor.close();
            roomQuery.release();
        }
    }
}
