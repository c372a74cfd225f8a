package app.telemetry.encoding;

import A5.c_2;
import A5.d_2;
import A5.e_2;

import java.io.IOException;

/**
 * Stateless shared encoder. It writes the PrequestImpl's product id under
 * "originAssociatedProductId".
 */
public final class OriginAssociatedProductIdEncoder implements d_2 {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final c_2 originAssociatedProductIdKey = c_2.a("originAssociatedProductId");

    @Override
    public final void a(Object value, Object target) throws IOException {
        // A value that is not a PrequestImpl throws ClassCastException.
        e_2 context = (e_2) target;
        context.a(originAssociatedProductIdKey, ((PrequestImpl) value).originAssociatedProductId);
    }
}
