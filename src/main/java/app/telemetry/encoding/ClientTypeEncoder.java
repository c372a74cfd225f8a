package app.telemetry.encoding;

import A5.c_2;
import A5.d_2;
import A5.e_2;

import java.io.IOException;

/**
 * Stateless shared encoder for ClientInfoImpl. It writes two fields in a fixed order.
 */
public final class ClientTypeEncoder implements d_2 {
    public static final ClientTypeEncoder INSTANCE = new ClientTypeEncoder();
    public static final c_2 clientTypeKey = c_2.a("clientType");
    public static final c_2 androidClientInfoKey = c_2.a("androidClientInfo");

    /**
     * Only androidClientInfo comes from the value. The client type is a constant.
     */
    @Override
    public final void a(Object value, Object target) throws IOException {
        e_2 context = (e_2) target;
        ClientInfoImpl clientInfo = (ClientInfoImpl) value;
        // The client type is always written as ANDROID_FIREBASE
        context.a(clientTypeKey, ClientType.ANDROID_FIREBASE);
        context.a(androidClientInfoKey, clientInfo.androidClientInfo);
    }
}
