package blocked.numbers;

import runtime.ResultKt;
import runtime.Unit;

import functions.Function2;

import coroutines.CoroutineScope;

import app.context.Continuation2;

import dao.DeleteByNumberPool;

import data.BlockNumberRepository;

import app.database.StatementWrapper;

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase_Impl;

import room.RoomDatabase;
import room.StatementPool;

import lambdas.SuspendLambda;

/**
 * Runs the DAO's pooled delete statement with normalizedNumber bound at index 1, inside a
 * transaction.
 */
public final class DeleteBlockedNumberByNumber extends SuspendLambda implements Function2 {
    public final BlockNumberRepository database;
    public final String normalizedNumber;

    public DeleteBlockedNumberByNumber(BlockNumberRepository repository, String normalizedNumber, Continuation2 continuation) {
        super(2, continuation);
        this.database = repository;
        this.normalizedNumber = normalizedNumber;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new DeleteBlockedNumberByNumber(this.database, this.normalizedNumber, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BlockNumberDao dao = (BlockNumberDao) this.database.dao;
        RoomDatabase db = (BlockNumberDatabase_Impl) dao.roomDatabase;
        db.assertNotMainThread();
        StatementPool pool = (DeleteByNumberPool) dao.deleteByNumberStatement;
        StatementWrapper statement = pool.acquire();
        statement.bindString(1, this.normalizedNumber);
        try {
            // The transaction sits inside the outer try, so the statement goes back to the pool
            // whether the delete commits or rolls back.
            db.beginTransaction();
            try {
                // The affected-row count is discarded. Matching nothing is not an error.
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            pool.release(statement);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteBlockedNumberByNumber) create((Continuation2) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }
}
