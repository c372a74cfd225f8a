/*
 * Runs as a coroutine body that writes one ContactSpamModel through the DAO's insert adapter
 * inside a database transaction and returns Unit.
 */
package app.spam;

import app.adapters.ContactSpamInsertAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.repository.SpamRepository;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.CoroutineScope;

import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase_Impl;

public final class InsertContactSpam extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpamRepository repository;
    public final ContactSpamModel model;

    public InsertContactSpam(SpamRepository repository, ContactSpamModel contactSpamModel, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.model = contactSpamModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch works on a fresh copy holding the same repository and model.
        return new InsertContactSpam(this.repository, this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertContactSpam) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with, before touching the database.
        ResultKt.throwOnFailure(result);
        ContactSpamDao contactSpamDao = (ContactSpamDao) this.repository.dao;
        ContactSpamModel contactSpamModel = this.model;
        RoomDatabase roomDatabase = (SpamDatabase_Impl) contactSpamDao.database;
        // Room checks that this blocking write is not issued from inside a suspending transaction,
        // and throws otherwise.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((ContactSpamInsertAdapter) contactSpamDao.insertAdapter).insert(contactSpamModel);
            // Marking success before endTransaction is what commits the insert. If insert throws,
            // this step is skipped and the finally rolls back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
