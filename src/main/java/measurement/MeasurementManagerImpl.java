/*
 * Adapts the coroutine-based AdServices measurement client to ListenableFuture. fetchStatus,
 * registerAttribution and registerTrigger each start an async coroutine on Dispatchers.Default in
 * a new scope. That coroutine runs a call object built from this instance and the arguments, and
 * the resulting Deferred is returned as a future. MeasurementManager.create builds instances only
 * around a non-null client.
 */
package measurement;




import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MeasurementManagerImpl extends MeasurementManager {
    /**
     * The platform client passed in by MeasurementManager.create.
     */
    public final androidx.privacysandbox.ads.adservices.measurement.MeasurementManager client;

    public MeasurementManagerImpl(androidx.privacysandbox.ads.adservices.measurement.MeasurementManager client) {
        this.client = client;
    }

    public ListenableFuture deleteRegistrations(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    @Override
    public ListenableFuture fetchStatus() {
        // Each call creates a new scope, so separate calls are not tied to each other or to any
        // lifecycle. CoroutineStart.DEFAULT schedules the work right away rather than waiting for
        // the future to be read.
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasurementStatusCall(this, null)), "Deferred.asListenableFuture");
    }

    @Override
    public ListenableFuture registerAttribution(Uri uri, InputEvent inputEvent) {
        // Only the source URI is checked for null; inputEvent is passed to the call object
        // unchecked.
        Intrinsics.checkNotNullParameter(uri, "attributionSource");
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRegistrationCall(this, uri, inputEvent, null)), "Deferred.asListenableFuture");
    }

    @Override
    public ListenableFuture registerTrigger(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "trigger");
        // Follows the same pattern as above, with only the trigger URI passed to the call object.
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TriggerRegistrationCall(this, uri, null)), "Deferred.asListenableFuture");
    }

    public ListenableFuture registerWebSource(WebSourceRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ListenableFuture registerWebTrigger(WebTriggerRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
