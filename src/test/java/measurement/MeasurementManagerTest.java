/*
 * Tests that MeasurementManager.create returns an implementation that forwards registerTrigger to
 * the platform's adservices MeasurementManager. Two Robolectric shadows stand in for the device.
 * One reports extension version 5 for every extension. The other records each trigger and
 * completes the callback with a result on the given executor. The returned future is awaited
 * before the recorded triggers are compared.
 */
package measurement;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.os.ext.SdkExtensions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {MeasurementManagerTest.AdServicesExtension.class, MeasurementManagerTest.SystemMeasurementService.class})
public class MeasurementManagerTest {
    /** A phone whose AdServices module is at extension level 5. */
    @Implements(SdkExtensions.class)
    public static class AdServicesExtension {
        @Implementation
        protected static int getExtensionVersion(int extension) {
            // Returns 5 for whichever extension is asked, so any extension check made against the
            // AdServices module sees level 5.
            return 5;
        }
    }

    /** The system measurement service: keeps the triggers it is given and accepts them. */
    @Implements(android.adservices.measurement.MeasurementManager.class)
    public static class SystemMeasurementService {
        /**
         * Static, so the test can read it after the call; nothing here clears it.
         */
        static final List<Uri> triggers = new ArrayList<>();

        @Implementation
        protected void registerTrigger(Uri trigger, Executor executor, OutcomeReceiver<Object, Exception> callback) {
            triggers.add(trigger);
            // Running the callback through the given executor is what lets the future below
            // complete.
            executor.execute(() -> callback.onResult(new Object()));
        }
    }

    @Test
    public void registerTriggerHandsTheTriggerToTheSystemService() throws Exception {
        MeasurementManagerImpl manager = MeasurementManager.create(RuntimeEnvironment.getApplication());
        Uri trigger = Uri.parse("https://ads.example.com/trigger");

        // get with a five-second timeout fails the test with a TimeoutException if the callback
        // never completes.
        manager.registerTrigger(trigger).get(5, TimeUnit.SECONDS);

        assertEquals(List.of(trigger), SystemMeasurementService.triggers);
    }
}
