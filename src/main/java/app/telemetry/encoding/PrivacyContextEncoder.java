package app.telemetry.encoding;

import A5.c_2;
import A5.d_2;
import A5.e_2;

import java.io.IOException;

/**
 * Stateless shared encoder for PrivacyDataImpl.
 */
public final class PrivacyContextEncoder implements d_2 {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final c_2 privacyContextKey = c_2.a("privacyContext");
    public static final c_2 productIdOriginKey = c_2.a("productIdOrigin");

    @Override
    public final void a(Object value, Object target) throws IOException {
        e_2 context = (e_2) target;
        context.a(privacyContextKey, ((PrivacyDataImpl) value).privacyContext);
        // productIdOrigin is always EVENT_OVERRIDE, whatever the value holds.
        context.a(productIdOriginKey, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
