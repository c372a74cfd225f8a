package app.telemetry.encoding;

import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless shared encoder for ClientInfo. It writes two fields in a fixed order.
 */
public final class ClientTypeEncoder implements ObjectEncoder {
    public static final ClientTypeEncoder INSTANCE = new ClientTypeEncoder();
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");

    /**
     * Only androidClientInfo comes from the value. The client type is a constant.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        ClientInfo clientInfo = (ClientInfo) value;
        // The client type is always written as ANDROID_FIREBASE
        context.add(clientTypeKey, ClientType.ANDROID_FIREBASE);
        context.add(androidClientInfoKey, clientInfo.androidClientInfo);
    }
}
