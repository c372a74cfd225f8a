package measurement;

import Q7.i_2;

import Z7.C_2;
import Z7.v_2;

import X4.b_2;

import android.net.Uri;
import android.view.InputEvent;

/**
 * Each call object receives this manager and a trailing null. All three register-style methods
 * build their result through the same chain, so a change to that chain belongs in all three.
 */
public final class MeasurementManagerImpl extends MeasurementManager {
    public final t0.b_2 client;

    /**
     * The client is stored as given. create only builds this class when it has a client.
     */
    public MeasurementManagerImpl(t0.b_2 client) {
        this.client = client;
    }

    public W4.c_2 deleteRegistrations(t0.a_2 deletionRequest) {
        i_2.f(deletionRequest, "deletionRequest");
        throw null;
    }

    @Override
    public W4.c_2 fetchStatus() {
        return b_2.f(v_2.b(v_2.a(C_2.a), new MeasurementStatusCall(this, null)));
    }

    @Override
    public W4.c_2 registerAttribution(Uri uri, InputEvent inputEvent) {
        i_2.f(uri, "attributionSource");
        return b_2.f(v_2.b(v_2.a(C_2.a), new SourceRegistrationCall(this, uri, inputEvent, null)));
    }

    @Override
    public W4.c_2 registerTrigger(Uri uri) {
        i_2.f(uri, "trigger");
        return b_2.f(v_2.b(v_2.a(C_2.a), new TriggerRegistrationCall(this, uri, null)));
    }

    public W4.c_2 registerWebSource(t0.c_2 request) {
        i_2.f(request, "request");
        throw null;
    }

    public W4.c_2 registerWebTrigger(t0.d_2 request) {
        i_2.f(request, "request");
        throw null;
    }
}
