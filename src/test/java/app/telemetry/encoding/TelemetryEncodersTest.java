/*
 * Runs each telemetry ObjectEncoder on a small hand-built model object and compares the ordered
 * list of values it adds with what the object holds. The Recorder context keeps only values passed
 * through add(FieldDescriptor, Object) and throws for every other add, inline or nested call, so a
 * test also fails if an encoder writes a primitive or opens a nested field. The encode helper
 * joins the two and returns the recorded list.
 */
package app.telemetry.encoding;

import static org.junit.Assert.assertEquals;

import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;
import com.google.android.datatransport.cct.internal.ComplianceData.ProductIdOrigin;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Under Robolectric: the served ProductIdOrigin builds an android.util.SparseArray when it loads. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryEncodersTest {
    /** Keeps the values an encoder adds, in order; the encoders add objects only. */
    private static final class Recorder implements ObjectEncoderContext {
        /**
         * Descriptors are not stored, so the tests check the values and their order, not which
         * field each one was written under.
         */
        final List<Object> values = new ArrayList<>();

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, Object value) {
            values.add(value);
            return this;
        }

        /**
         * These overloads throw rather than record, so an encoder that wrote an int or a named
         * field would fail here instead of being skipped silently.
         */
        @Override
        public ObjectEncoderContext add(String name, Object value) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext add(String name, double value) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext add(String name, int value) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext add(String name, long value) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext add(String name, boolean value) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext add(FieldDescriptor field, float value) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext add(FieldDescriptor field, double value) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext add(FieldDescriptor field, int value) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext add(FieldDescriptor field, long value) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext add(FieldDescriptor field, boolean value) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext inline(Object value) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext nested(String name) { throw new UnsupportedOperationException(); }
        @Override
        public ObjectEncoderContext nested(FieldDescriptor field) { throw new UnsupportedOperationException(); }
    }

    private static List<Object> encode(ObjectEncoder encoder, Object value) throws Exception {
        Recorder recorder = new Recorder();
        // The encoder writes straight into the recorder, and any exception it throws fails the
        // test through the throws clause.
        encoder.encode(value, recorder);
        return recorder.values;
    }

    @Test
    public void eachEncoderWritesItsObjectsFields() throws Exception {
        ExperimentIds blob = new ExperimentIds();
        blob.clearBlob = new byte[] {1};
        blob.encryptedBlob = new byte[] {2};
        // List equality compares arrays by reference, so the encoder must add the very arrays the
        // object holds, not copies of them.
        assertEquals(Arrays.asList(blob.clearBlob, blob.encryptedBlob), encode(ClearBlobEncoder.INSTANCE, blob));

        ClientInfo clientInfo = new ClientInfo();
        clientInfo.androidClientInfo = "android";
        // The test sets only androidClientInfo, and ANDROID_FIREBASE is expected first, ahead of
        // it.
        assertEquals(Arrays.asList(ClientType.ANDROID_FIREBASE, "android"), encode(ClientTypeEncoder.INSTANCE, clientInfo));

        BatchedLogRequest batch = new BatchedLogRequest();
        batch.logRequests = Arrays.asList("first", "second");
        // Arrays.asList given one List yields a one-element list holding that list, so the encoder
        // must add logRequests as a single value, not request by request.
        assertEquals(Arrays.asList(batch.logRequests), encode(LogRequestEncoder.INSTANCE, batch));

        NetworkConnectionInfo network = new NetworkConnectionInfo();
        network.networkType = "WIFI";
        network.mobileSubtype = "LTE";
        assertEquals(Arrays.asList("WIFI", "LTE"), encode(NetworkInfoEncoder.INSTANCE, network));

        ExternalPRequestContext prequest = new ExternalPRequestContext();
        prequest.originAssociatedProductId = 42;
        // The expected value is an Integer 42, and the recorder accepts objects only, so the
        // encoder must pass the id boxed.
        assertEquals(Arrays.asList(42), encode(OriginAssociatedProductIdEncoder.INSTANCE, prequest));

        ExternalPrivacyContext privacyContext = new ExternalPrivacyContext();
        privacyContext.prequest = prequest;
        // A nested object is added as the object itself, not expanded: the prequest built above is
        // expected back.
        assertEquals(Arrays.asList(prequest), encode(PrequestEncoder.INSTANCE, privacyContext));

        ComplianceData privacyData = new ComplianceData();
        privacyData.privacyContext = privacyContext;
        // After the privacy context comes ProductIdOrigin.EVENT_OVERRIDE, a value the test never
        // sets on the object.
        assertEquals(Arrays.asList(privacyContext, ProductIdOrigin.EVENT_OVERRIDE), encode(PrivacyContextEncoder.INSTANCE, privacyData));
    }
}
