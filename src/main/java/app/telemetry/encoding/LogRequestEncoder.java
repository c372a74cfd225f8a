/*
 * Plugs into the Firebase encoders framework, which passes the object and an ObjectEncoderContext
 * to write into. The whole logRequests collection goes out in a single add call, and the context
 * decides how its elements are encoded; any other value type throws ClassCastException.
 */
package app.telemetry.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless shared encoder. It expects a BatchedLogRequest and writes its logRequests under
 * "logRequest".
 */
public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        context.add(logRequestKey, ((BatchedLogRequest) value).logRequests);
    }
}
