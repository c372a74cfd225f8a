/*
 * Plugs into the Firebase encoders framework, which hands encode the object and an
 * ObjectEncoderContext. Each context.add writes one named field, so the descriptor names here
 * become the keys in the output.
 */
package app.telemetry.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless shared encoder for ExperimentIds. Both blobs are written every time, clear first.
 */
public final class ClearBlobEncoder implements ObjectEncoder {
    public static final ClearBlobEncoder INSTANCE = new ClearBlobEncoder();
    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // A value of any other type throws ClassCastException before any field is written.
        ExperimentIds blob = (ExperimentIds) value;
        context.add(clearBlobKey, blob.clearBlob);
        context.add(encryptedBlobKey, blob.encryptedBlob);
    }
}
