package app.spam;

import app.adapters.DeleteContactSpamStatement;
import app.continuation.Continuation;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.kotlin.KotlinUtils;
import app.kotlin.Unit;
import app.repository.SpamRepository;
import app.room.RoomDatabase;
import app.room.SharedSQLiteStatement;
import app.scope.CoroutineScope;
import app.support.SqlStatement;

import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase_Impl;

/**
 * Coroutine body that deletes stored contacts matching the given number in a transaction.
 */
public final class DeleteSpamContact extends SuspendLambda implements Function2 {
    public final SpamRepository repository;
    public final String number;

    public DeleteSpamContact(SpamRepository repository, String number, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.number = number;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DeleteSpamContact(this.repository, this.number, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSpamContact) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinUtils.throwOnFailure(obj);
        ContactSpamDao contactSpamDao = (ContactSpamDao) this.repository.dao;
        RoomDatabase roomDatabase = (SpamDatabase_Impl) contactSpamDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = (DeleteContactSpamStatement) contactSpamDao.deleteStatement;
        SqlStatement acquire = deleteStatement.acquire();
        // The number fills the shared statement's only placeholder.
        acquire.bindString(1, this.number);
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the change back.
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The shared statement is released in the outer finally even if the transaction fails,
            // so later deletes can use it again.
            deleteStatement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
