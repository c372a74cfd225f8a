/*
 * Checks that a battery monitor reports the level from ACTION_BATTERY_CHANGED as a percentage, and
 * that CrashReporter.getInstance throws an IllegalArgumentException with a fixed message when
 * called in this test's setup.
 */
package com.ralnevan.insight.runtime.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;

import com.ralnevan.insight.runtime.ThreadPool;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryMonitorTest {
    @Test
    public void keepsTheBatteryLevelAsAPercentage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BatteryMonitor monitor = new BatteryMonitor(app);
        CountDownLatch registered = new CountDownLatch(1);
        // Waiting for a task posted to ThreadPool gives work the monitor queued there earlier time
        // to run, if the pool runs tasks in order. The broadcast is sent only after that.
        ThreadPool.getInstance().post(registered::countDown);
        registered.await(5, TimeUnit.SECONDS);

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50));
        ShadowLooper.idleMainLooper();

        // The percentage is level over scale: 45 / 50 × 100 = 90.
        assertEquals(90, monitor.getLevel());
    }

    @Test
    public void theReporterNeedsTheSdkStarted() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, CrashReporter::getInstance);
        assertEquals("NpthBus not init", e.getMessage());
    }
}
