/*
 * Runs CrashHandler under Robolectric with a lambda as the next handler, so the test can check
 * both what the handler logs and what it passes on.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashHandlerTest {
    @Test
    public void reportsACrashFromTheSdkOnceAndHandsItOn() {
        List<Throwable> forwarded = new ArrayList<>();
        CrashHandler handler = new CrashHandler((t, e) -> forwarded.add(e));
        RuntimeException cause = new RuntimeException("sdk");
        // Only the cause carries a frame from the SDK's package, and the outer exception's single
        // frame is the app's own, so the handler must look down the cause chain to recognize the
        // crash.
        cause.setStackTrace(new StackTraceElement[] {new StackTraceElement("com.facebook.appevents.Logger", "log", "Logger.java", 1)});
        RuntimeException crash = new RuntimeException("app", cause);
        crash.setStackTrace(new StackTraceElement[] {new StackTraceElement("app.Main", "run", "Main.java", 1)});

        handler.uncaughtException(Thread.currentThread(), crash);

        // Exactly one entry under the SDK's log tag means the crash was reported once.
        assertEquals(1, ShadowLog.getLogsForTag("FacebookSDK").size());
        assertEquals(1, forwarded.size());
        // The outer exception itself, not its cause, is what reaches the next handler.
        assertSame(crash, forwarded.get(0));
    }
}
