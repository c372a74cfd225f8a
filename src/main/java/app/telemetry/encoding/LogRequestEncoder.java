package app.telemetry.encoding;

import A5.c_2;
import A5.d_2;
import A5.e_2;

import java.io.IOException;

/**
 * Stateless shared encoder. It expects a LogRequestBatchImpl and writes its logRequests under
 * "logRequest".
 */
public final class LogRequestEncoder implements d_2 {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final c_2 logRequestKey = c_2.a("logRequest");

    @Override
    public final void a(Object value, Object target) throws IOException {
        // A value of any other type throws ClassCastException.
        e_2 context = (e_2) target;
        context.a(logRequestKey, ((LogRequestBatchImpl) value).logRequests);
    }
}
