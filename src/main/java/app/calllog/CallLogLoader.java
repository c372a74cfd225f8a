/*
 * Runs the call-log load for HomeActivity as a coroutine body, delegating to loadCallLogs in
 * CallLogLoaderKt with this object as the continuation.
 */
package app.calllog;

import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that Home launches to load its call lists: it runs loadCallLogs of CallLogLoader.kt.
 */
public final class CallLogLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public int label;

    public CallLogLoader(HomeActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CallLogLoader(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance through create, so each launch starts with label 0.
        return ((CallLogLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // label tracks progress. At 0 the load has not started, so it is called once. On
        // resumption label is 1, the call is skipped and Unit is returned. If loadCallLogs returns
        // the suspended marker, that marker is passed up so the coroutine waits.
        if (this.label == 0) {
            this.label = 1;
            if (CallLogLoaderKt.loadCallLogs(this.activity, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
