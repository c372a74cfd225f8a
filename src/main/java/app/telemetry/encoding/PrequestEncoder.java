/*
 * Plugs into the Firebase encoders framework, adding the prequest field to the
 * ObjectEncoderContext it is handed. The cast throws ClassCastException for any other value type,
 * and nothing is written in that case.
 */
package app.telemetry.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless shared encoder. It writes an ExternalPrivacyContext's prequest under the "prequest" key.
 */
public final class PrequestEncoder implements ObjectEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor prequestKey = FieldDescriptor.of("prequest");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        context.add(prequestKey, ((ExternalPrivacyContext) value).prequest);
    }
}
