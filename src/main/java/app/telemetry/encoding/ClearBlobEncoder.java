package app.telemetry.encoding;

import A5.c_2;
import A5.d_2;
import A5.e_2;

import java.io.IOException;

/**
 * Stateless shared encoder for PrivacyBlobImpl. Both blobs are written every time, clear first.
 */
public final class ClearBlobEncoder implements d_2 {
    public static final ClearBlobEncoder INSTANCE = new ClearBlobEncoder();
    public static final c_2 clearBlobKey = c_2.a("clearBlob");
    public static final c_2 encryptedBlobKey = c_2.a("encryptedBlob");

    @Override
    public final void a(Object value, Object target) throws IOException {
        e_2 context = (e_2) target;
        // A value of any other type throws ClassCastException.
        PrivacyBlobImpl blob = (PrivacyBlobImpl) value;
        context.a(clearBlobKey, blob.clearBlob);
        context.a(encryptedBlobKey, blob.encryptedBlob);
    }
}
