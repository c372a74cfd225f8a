package app.spam;

import app.adapters.ContactSpamInsertAdapter;
import app.continuation.Continuation;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.kotlin.KotlinUtils;
import app.kotlin.Unit;
import app.repository.SpamRepository;
import app.room.RoomDatabase;
import app.scope.CoroutineScope;

import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase_Impl;

/**
 * Coroutine body that inserts one ContactSpamModel in its own database transaction.
 */
public final class InsertContactSpam extends SuspendLambda implements Function2 {
    public final SpamRepository repository;
    public final ContactSpamModel model;

    public InsertContactSpam(SpamRepository repository, ContactSpamModel contactSpamModel, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.model = contactSpamModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new InsertContactSpam(this.repository, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the given continuation and then runs it.
        return ((InsertContactSpam) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinUtils.throwOnFailure(obj);
        ContactSpamDao contactSpamDao = (ContactSpamDao) this.repository.dao;
        ContactSpamModel contactSpamModel = this.model;
        RoomDatabase roomDatabase = (SpamDatabase_Impl) contactSpamDao.database;
        // The insert below blocks the calling thread, so this must not run inside a suspending
        // transaction.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((ContactSpamInsertAdapter) contactSpamDao.insertAdapter).insert(contactSpamModel);
            // This is reached only if the insert did not throw; otherwise endTransaction rolls the
            // insert back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
