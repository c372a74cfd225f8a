package app.telemetry.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless shared encoder. It writes the ExternalPRequestContext's product id under
 * "originAssociatedProductId".
 */
public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldDescriptor originAssociatedProductIdKey = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value that is not an ExternalPRequestContext throws ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        context.add(originAssociatedProductIdKey, ((ExternalPRequestContext) value).originAssociatedProductId);
    }
}
