package app.telemetry.encoding;

import static org.junit.Assert.assertEquals;

import A5.c_2;
import A5.d_2;
import A5.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TelemetryEncodersTest {
    /** Keeps the values an encoder adds, in order. */
    private static final class Recorder extends e_2 {
        final List<Object> values = new ArrayList<>();

        @Override
        public e_2 a(c_2 field, Object value) {
            values.add(value);
            return this;
        }
    }

    private static List<Object> encode(d_2 encoder, Object value) throws Exception {
        Recorder recorder = new Recorder();
        encoder.a(value, recorder);
        return recorder.values;
    }

    @Test
    public void eachEncoderWritesItsObjectsFields() throws Exception {
        PrivacyBlobImpl blob = new PrivacyBlobImpl();
        blob.clearBlob = new byte[] {1};
        blob.encryptedBlob = new byte[] {2};
        assertEquals(Arrays.asList(blob.clearBlob, blob.encryptedBlob), encode(ClearBlobEncoder.INSTANCE, blob));

        ClientInfoImpl clientInfo = new ClientInfoImpl();
        clientInfo.androidClientInfo = "android";
        assertEquals(Arrays.asList(ClientType.ANDROID_FIREBASE, "android"), encode(ClientTypeEncoder.INSTANCE, clientInfo));

        LogRequestBatchImpl batch = new LogRequestBatchImpl();
        batch.logRequests = Arrays.asList("first", "second");
        assertEquals(Arrays.asList(batch.logRequests), encode(LogRequestEncoder.INSTANCE, batch));

        NetworkConnectionInfoImpl network = new NetworkConnectionInfoImpl();
        network.networkType = "WIFI";
        network.mobileSubtype = "LTE";
        assertEquals(Arrays.asList("WIFI", "LTE"), encode(NetworkInfoEncoder.INSTANCE, network));

        PrequestImpl prequest = new PrequestImpl();
        prequest.originAssociatedProductId = 42;
        assertEquals(Arrays.asList(42), encode(OriginAssociatedProductIdEncoder.INSTANCE, prequest));

        PrivacyContextImpl privacyContext = new PrivacyContextImpl();
        privacyContext.prequest = prequest;
        assertEquals(Arrays.asList(prequest), encode(PrequestEncoder.INSTANCE, privacyContext));

        PrivacyDataImpl privacyData = new PrivacyDataImpl();
        privacyData.privacyContext = privacyContext;
        assertEquals(Arrays.asList(privacyContext, ProductIdOrigin.EVENT_OVERRIDE), encode(PrivacyContextEncoder.INSTANCE, privacyData));
    }
}
