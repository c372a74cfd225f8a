/*
 * A suspend block that forwards to manager.client.getMeasurementApiStatus and returns whatever
 * that call returns.
 */
package measurement;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The suspend block that asks the system measurement service whether the measurement API is
 * enabled; it hands its continuation to the call.
 */
public final class MeasurementStatusCall implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final MeasurementManagerImpl manager;

    /**
     * The completion continuation is accepted but not kept.
     */
    public MeasurementStatusCall(MeasurementManagerImpl manager, Continuation<?> completion) {
        this.manager = manager;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Integer> continuation) {
        return manager.client.getMeasurementApiStatus(continuation);
    }
}
