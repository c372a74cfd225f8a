/*
 * Each subclass supplies create (a copy bound to a new continuation), body (the DAO lambda) and
 * onResult. Control runs through invoke, then create, then invokeSuspend, which switches on label:
 * 0 starts the body on SERIAL, and 1 resumes with its result. Both paths end in a single onResult
 * call.
 */
package app.spam;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * A view-model action: runs one DAO body (a coroutine body that never suspends) on IO, one body at
 * a time in launch order (so a check launched after a write reads it), and hands its result to
 * onResult on the caller's dispatcher.
 */
public abstract class DaoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /** One shared single-thread view of IO: a new view per call would let bodies run at once. */
    private static final CoroutineDispatcher SERIAL = Dispatchers.getIO().limitedParallelism(1);

    /**
     * Coroutine state: 0 means not started and 1 means waiting for the body. Any other value means
     * resume was called without invoke.
     */
    private int label;

    public DaoAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public abstract Continuation create(Object value, Continuation completion);

    /** The DAO body to run off the main thread. */
    public abstract Function2 body();

    public abstract void onResult(Object result);

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a new instance, so one DaoAction can be launched many times without
        // sharing label.
        return ((DaoAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before withContext. If the call suspends, the later resume then
                // lands in case 1 and does not start the body a second time.
                this.label = 1;
                result = BuildersKt.withContext(SERIAL, body(), this);
                // While the IO work is pending, the suspension marker is returned. The result
                // comes back later through resume into case 1.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            // Here the result is the body's value after resumption. A body that threw arrives as a
            // failure and is rethrown, so onResult is skipped.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // This is reached only if resume comes in on an instance whose label was never set
                // by invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        onResult(result);
        return Unit.INSTANCE;
    }
}
