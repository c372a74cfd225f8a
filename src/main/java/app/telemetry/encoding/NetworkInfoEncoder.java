package app.telemetry.encoding;

import A5.c_2;
import A5.d_2;
import A5.e_2;

import java.io.IOException;

/**
 * Stateless shared encoder for NetworkConnectionInfoImpl. It writes the network type, then the
 * mobile subtype.
 */
public final class NetworkInfoEncoder implements d_2 {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final c_2 networkTypeKey = c_2.a("networkType");
    public static final c_2 mobileSubtypeKey = c_2.a("mobileSubtype");

    @Override
    public final void a(Object value, Object target) throws IOException {
        e_2 context = (e_2) target;
        // A value of any other type throws ClassCastException.
        NetworkConnectionInfoImpl networkInfo = (NetworkConnectionInfoImpl) value;
        context.a(networkTypeKey, networkInfo.networkType);
        context.a(mobileSubtypeKey, networkInfo.mobileSubtype);
    }
}
