package app.telemetry.encoding;

import A5.c_2;
import A5.d_2;
import A5.e_2;

import java.io.IOException;

/**
 * Stateless shared encoder. It writes a PrivacyContextImpl's prequest under the "prequest" key.
 */
public final class PrequestEncoder implements d_2 {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final c_2 prequestKey = c_2.a("prequest");

    @Override
    public final void a(Object value, Object target) throws IOException {
        e_2 context = (e_2) target;
        context.a(prequestKey, ((PrivacyContextImpl) value).prequest);
    }
}
