package blocked.numbers;

import runtime.ResultKt;
import runtime.Unit;

import functions.Function2;

import coroutines.CoroutineScope;

import app.context.Continuation2;

import data.BlockNumberRepository;

import android.database.Cursor;

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase_Impl;

import room.QueryStatement;
import room.RoomDatabase;

import lambdas.SuspendLambda;

/**
 * Reports whether a row exists whose normalizedNumber equals the argument exactly. The caller must
 * normalize the same way the stored numbers were.
 */
public final class IsNumberBlocked extends SuspendLambda implements Function2 {
    public final BlockNumberRepository database;
    public final String normalizedNumber;

    public IsNumberBlocked(BlockNumberRepository repository, String normalizedNumber, Continuation2 continuation) {
        super(2, continuation);
        this.database = repository;
        this.normalizedNumber = normalizedNumber;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new IsNumberBlocked(this.database, this.normalizedNumber, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BlockNumberDao dao = (BlockNumberDao) this.database.dao;
        // One bind argument, matching the single placeholder.
        QueryStatement query = QueryStatement.acquire(1, "SELECT EXISTS(SELECT * FROM BlockedNumber WHERE normalizedNumber = ?)");
        query.bindString(1, this.normalizedNumber);
        RoomDatabase db = (BlockNumberDatabase_Impl) dao.roomDatabase;
        db.assertNotMainThread();
        // The finally block below closes the cursor and releases the query even if reading fails.
        Cursor cursor = db.query(query, null);
        boolean blocked;
        try {
            // EXISTS yields a single row holding 1 when a match was found
            blocked = cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
        } finally {
            cursor.close();
            query.release();
        }
        return blocked;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IsNumberBlocked) create((Continuation2) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }
}
