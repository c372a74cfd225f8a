/*
 * Removes one blocked-number row inside a Room transaction, written as a coroutine body. create
 * binds the captured repository and row to a new continuation, invoke runs it, and invokeSuspend
 * does the work without suspending.
 */
package blocked.numbers;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import dao.BlockedNumberDeleter;

import data.BlockNumberRepository;

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase_Impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.RoomDatabase;

public final class DeleteBlockedNumber extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockNumberRepository repository;
    public final BlockedNumber blockedNumber;

    public DeleteBlockedNumber(BlockNumberRepository repository, BlockedNumber blockedNumber, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.blockedNumber = blockedNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteBlockedNumber(this.repository, this.blockedNumber, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value carries a failure; otherwise it is ignored.
        ResultKt.throwOnFailure(result);
        BlockNumberDao dao = (BlockNumberDao) this.repository.dao;
        BlockedNumber blockedNumber = this.blockedNumber;
        RoomDatabase db = (BlockNumberDatabase_Impl) dao.roomDatabase;
        // Room throws here when called on the main thread unless main-thread queries were allowed.
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            ((BlockedNumberDeleter) dao.deletionAdapter).handle(blockedNumber);
            // Marking success before endTransaction commits the delete. If handle throws, this
            // step is skipped and endTransaction rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteBlockedNumber) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
