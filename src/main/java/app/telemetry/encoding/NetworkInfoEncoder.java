/*
 * Plugs into the Firebase encoders framework. encode receives the connection info and an
 * ObjectEncoderContext and adds one field per descriptor, so the two descriptor names become the
 * output keys.
 */
package app.telemetry.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless shared encoder for NetworkConnectionInfo. It writes the network type, then the
 * mobile subtype.
 */
public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Anything other than a NetworkConnectionInfo fails with ClassCastException before either
        // field is written.
        NetworkConnectionInfo networkInfo = (NetworkConnectionInfo) value;
        context.add(networkTypeKey, networkInfo.networkType);
        context.add(mobileSubtypeKey, networkInfo.mobileSubtype);
    }
}
