/*
 * A suspend block that forwards the stored uri and inputEvent to manager.client.registerSource and
 * returns whatever that call returns.
 */
package measurement;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The suspend block that registers an attribution source (with the input event that led to it) with
 * the system measurement service; it hands its continuation to the call.
 */
public final class SourceRegistrationCall implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MeasurementManagerImpl manager;
    public final Uri uri;
    public final InputEvent inputEvent;

    /**
     * The completion continuation is accepted but not kept; only the manager, uri and inputEvent
     * are stored for invoke.
     */
    public SourceRegistrationCall(MeasurementManagerImpl manager, Uri uri, InputEvent inputEvent, Continuation<?> completion) {
        this.manager = manager;
        this.uri = uri;
        this.inputEvent = inputEvent;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return manager.client.registerSource(uri, inputEvent, continuation);
    }
}
