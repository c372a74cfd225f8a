/*
 * Runs as a coroutine body that deletes the spam rows matching one number through the DAO's shared
 * delete statement. The delete happens inside a database transaction, and the body returns Unit.
 */
package app.spam;

import app.adapters.DeleteContactSpamStatement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.repository.SpamRepository;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlinx.coroutines.CoroutineScope;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase_Impl;

public final class DeleteSpamContact extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpamRepository repository;
    public final String number;

    public DeleteSpamContact(SpamRepository repository, String number, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.number = number;
    }

    /**
     * Each launch gets a fresh copy carrying the same repository and number.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteSpamContact(this.repository, this.number, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteSpamContact) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(result);
        ContactSpamDao contactSpamDao = (ContactSpamDao) this.repository.dao;
        RoomDatabase roomDatabase = (SpamDatabase_Impl) contactSpamDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = (DeleteContactSpamStatement) contactSpamDao.deleteStatement;
        // The acquired statement is released in the outer finally, so it goes back to the shared
        // statement even if the delete or the transaction throws.
        SupportSQLiteStatement acquire = deleteStatement.acquire();
        acquire.bindString(1, this.number);
        try {
            roomDatabase.beginTransaction();
            try {
                // The affected-row count is not checked, so a number with no matching rows still
                // completes normally.
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                // endTransaction commits only because setTransactionSuccessful ran first; if the
                // delete threw, the transaction is rolled back.
                roomDatabase.endTransaction();
            }
        } finally {
            deleteStatement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
