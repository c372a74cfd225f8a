/*
 * Tests CompositeRunnable, which picks its work by the kind number passed first: kinds 8 and 10
 * take a SemaphoreRunner and a task, and kind 22 takes a list and a batch object. Each test calls
 * run directly on the test thread.
 */
package app.appopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.facebook.D_2;
import com.facebook.a_2;
import com.facebook.d_2;
import com.facebook.f_2;

import executor.SemaphoreRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sdk.SdkCore;
import tasks.TokenData;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompositeRunnableTest {
    @Test
    public void aThrottledTaskThatFailsGivesItsSlotBack() {
        Runnable failing = () -> {
            throw new IllegalStateException("task failed");
        };
        // Both semaphores start with no permits, so a count of 1 afterward shows that each run
        // released exactly one permit even though its task threw.
        SemaphoreRunner throttled = new SemaphoreRunner();
        throttled.semaphore = new Semaphore(0);
        SemaphoreRunner releasing = new SemaphoreRunner();
        releasing.semaphore = new Semaphore(0);

        assertThrows(IllegalStateException.class, new CompositeRunnable(8, throttled, failing)::run);
        assertThrows(IllegalStateException.class, new CompositeRunnable(10, releasing, failing)::run);

        assertEquals(1, throttled.semaphore.availablePermits());
        assertEquals(1, releasing.semaphore.availablePermits());
    }

    @Test
    public void aRefreshedTokenReplacesTheCachedTokenOfTheSameUser() {
        f_2 manager = new f_2();
        // The static f_2.f is swapped for an SdkCore that returns the test's cache and is restored
        // in finally, so later tests see the old value.
        SdkCore previous = f_2.f;
        f_2.f = new SdkCore() {
            @Override
            public f_2 tokenCache() {
                return manager;
            }
        };
        try {
            a_2 refreshed = new a_2("old-token", "app", "user-1", Set.of("email"), Set.of(), Set.of(), null, new Date(), new Date(), new Date(), "facebook");
            // The cached token's user id is a separate String instance equal to the refreshed
            // one's, so the replacement has to match by equality, not identity.
            manager.c = new a_2("old-token", "app", new String("user-1"), Set.of("email"), Set.of(), Set.of(), null, new Date(), new Date(), new Date(), "facebook");
            d_2 refresh = new d_2();
            refresh.a = new TokenData();
            refresh.a.accessToken = "new-token";
            refresh.b = refreshed;
            refresh.c = new AtomicBoolean(false);
            refresh.g = manager;
            D_2 batch = new D_2();
            batch.f.add(refresh);

            // After the run, the cached token's g field must hold the new token string from the
            // refresh's TokenData.
            new CompositeRunnable(22, new ArrayList<>(), batch).run();

            assertEquals("new-token", manager.c.g);
        } finally {
            f_2.f = previous;
        }
    }
}
