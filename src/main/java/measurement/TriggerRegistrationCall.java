/*
 * A suspend block that forwards the stored uri to manager.client.registerTrigger and returns
 * whatever that call returns.
 */
package measurement;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The suspend block that registers a trigger with the system measurement service; it hands its
 * continuation to the call.
 */
public final class TriggerRegistrationCall implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MeasurementManagerImpl manager;
    public final Uri uri;

    /**
     * The completion continuation is accepted but not kept; only the manager and uri are stored.
     */
    public TriggerRegistrationCall(MeasurementManagerImpl manager, Uri uri, Continuation<?> completion) {
        this.manager = manager;
        this.uri = uri;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return manager.client.registerTrigger(uri, continuation);
    }
}
