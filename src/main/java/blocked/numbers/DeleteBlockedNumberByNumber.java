/*
 * Deletes every blocked-number row whose normalizedNumber equals the given string. It uses a
 * pooled, precompiled statement inside a Room transaction, as a coroutine body driven through
 * invoke and create.
 */
package blocked.numbers;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import dao.DeleteByNumberPool;

import data.BlockNumberRepository;

import app.database.StatementWrapper;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteBlockedNumberByNumber extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockNumberRepository repository;
    public final String normalizedNumber;

    public DeleteBlockedNumberByNumber(BlockNumberRepository repository, String normalizedNumber, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.normalizedNumber = normalizedNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteBlockedNumberByNumber(this.repository, this.normalizedNumber, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BlockNumberDao dao = (BlockNumberDao) this.repository.dao;
        RoomDatabase db = (BlockNumberDatabase_Impl) dao.roomDatabase;
        db.assertNotMainThread();
        // SharedSQLiteStatement reuses one compiled statement. Each acquire must be paired with
        // release so later calls can take it again.
        SharedSQLiteStatement pool = (DeleteByNumberPool) dao.deleteByNumberStatement;
        SupportSQLiteStatement statement = pool.acquire();
        // Fills the single ? placeholder; SQLite numbers parameters from 1.
        statement.bindString(1, this.normalizedNumber);
        try {
            db.beginTransaction();
            try {
                // The count of deleted rows is ignored, so a number with no match deletes nothing
                // and raises no error.
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The outer finally returns the statement to the pool even when the transaction fails.
            pool.release(statement);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteBlockedNumberByNumber) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
