/*
 * Coroutine body that adds one blocked number to the database. It reaches the DAO through the
 * repository, checks that it is off the main thread, and wraps the adapter insert in a
 * transaction. It completes with Unit.
 */
package blocked.numbers;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import data.BlockNumberRepository;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.RoomDatabase;

/**
 * Inserts one BlockedNumber through the DAO's insertion adapter inside a single transaction.
 */
public final class InsertBlockedNumber extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockNumberRepository repository;
    public final BlockedNumber blockedNumber;

    /**
     * Arity 2 matches Function2: the scope and the continuation.
     */
    public InsertBlockedNumber(BlockNumberRepository repository, BlockedNumber blockedNumber, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.blockedNumber = blockedNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertBlockedNumber(this.repository, this.blockedNumber, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any database work
        // starts.
        ResultKt.throwOnFailure(result);
        // The database, adapter and entity are read into locals once, so the whole transaction
        // uses the same instances.
        BlockNumberDao dao = this.repository.dao;
        BlockedNumber blockedNumber = this.blockedNumber;
        RoomDatabase db = dao.roomDatabase;
        // Room rejects database access on the main thread, so this must run on a background
        // dispatcher.
        db.assertNotMainThread();
        // The transaction must be opened before the insert, so that endTransaction in the finally
        // block always has one to close.
        db.beginTransaction();
        try {
            dao.insertionAdapter.insert(blockedNumber);
            // Without this mark, endTransaction rolls the insert back. A throw from insert also
            // rolls it back.
            db.setTransactionSuccessful();
        } finally {
            // Runs on success and on throw, so the transaction is never left open on this thread.
            db.endTransaction();
        }
        // The caller gets Unit, not the new row id.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the caller's continuation and runs it at once.
        return ((InsertBlockedNumber) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
