/*
 * Answers whether any blocked-number row has exactly the given normalizedNumber. It runs a one-row
 * EXISTS query through Room and returns the answer as a boxed Boolean from the coroutine body.
 */
package blocked.numbers;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import data.BlockNumberRepository;

import android.database.Cursor;

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IsNumberBlocked extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockNumberRepository repository;
    public final String normalizedNumber;

    public IsNumberBlocked(BlockNumberRepository repository, String normalizedNumber, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.normalizedNumber = normalizedNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IsNumberBlocked(this.repository, this.normalizedNumber, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BlockNumberDao dao = (BlockNumberDao) this.repository.dao;
        // acquire takes a pooled query object sized for one argument; the release in the finally
        // below returns it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM BlockedNumber WHERE normalizedNumber = ?)", 1);
        query.bindString(1, this.normalizedNumber);
        RoomDatabase db = (BlockNumberDatabase_Impl) dao.roomDatabase;
        db.assertNotMainThread();
        // Runs outside any transaction. The null cancellation signal means the query cannot be
        // cancelled partway.
        Cursor cursor = db.query(query, null);
        boolean blocked;
        try {
            // EXISTS yields a single row holding 1 when a match was found
            blocked = cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
        } finally {
            cursor.close();
            query.release();
        }
        // Autoboxed to Boolean, because invokeSuspend returns Object.
        return blocked;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IsNumberBlocked) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
