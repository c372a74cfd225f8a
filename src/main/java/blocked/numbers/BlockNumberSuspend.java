package blocked.numbers;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Unblocks a number: deletes its rows off the main thread.
 */
public final class BlockNumberSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockedNumberViewModel viewModel;
    public final String phoneNumber;
    int label;

    public BlockNumberSuspend(BlockedNumberViewModel viewModel, String phoneNumber, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockNumberSuspend(this.viewModel, this.phoneNumber, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Room refuses queries on the main thread, so the body runs on the IO dispatcher.
                obj = BuildersKt.withContext(Dispatchers.getIO(), new DeleteBlockedNumberByNumber(this.viewModel.database, this.phoneNumber, null), this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlockNumberSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
