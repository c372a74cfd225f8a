/*
 * Plugs into the Firebase encoders framework, writing a ComplianceData's privacy context and then
 * a product id origin field into the ObjectEncoderContext it is given.
 */
package app.telemetry.encoding;

import com.google.android.datatransport.cct.internal.ComplianceData.ProductIdOrigin;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless shared encoder for ComplianceData.
 */
public final class PrivacyContextEncoder implements ObjectEncoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldDescriptor privacyContextKey = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginKey = FieldDescriptor.of("productIdOrigin");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        context.add(privacyContextKey, ((ComplianceData) value).privacyContext);
        // The origin is the constant EVENT_OVERRIDE on every call; nothing from the encoded value
        // is read for this field.
        context.add(productIdOriginKey, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
