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
 * Launched by addBlockedNumber: despite its name it inserts the row, then reloads the list.
 */
public final class DeleteBlockedNumberAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockedNumberViewModel viewModel;
    public final BlockedNumber blockedNumber;
    int label;

    public DeleteBlockedNumberAction(BlockedNumberViewModel viewModel, BlockedNumber blockedNumber, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.blockedNumber = blockedNumber;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteBlockedNumberAction(this.viewModel, this.blockedNumber, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Room refuses queries on the main thread, so the body runs on the IO dispatcher.
                obj = BuildersKt.withContext(Dispatchers.getIO(), new InsertBlockedNumber(this.viewModel.database, this.blockedNumber, null), this);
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
        this.viewModel.loadBlockedNumbers();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteBlockedNumberAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
