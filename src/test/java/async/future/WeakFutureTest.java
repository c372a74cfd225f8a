/*
 * Checks how FutureGuard and WeakFuture are tied together: guard() builds a guard holding a tag, a
 * ResolvableFuture completer and a WeakFuture that points back to it. Cancelling the future must
 * finish the completer and clear the guard's future field. Finalizing the guard while its future
 * is unfinished must fail that future with a FutureFailure that names the tag.
 */
package async.future;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.concurrent.futures.ResolvableFuture;

import errors.FutureFailure;

import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class WeakFutureTest {
    private static FutureGuard guard() {
        FutureGuard guard = new FutureGuard();
        guard.tag = "load";
        guard.completer = ResolvableFuture.create();
        guard.future = new WeakFuture(guard);
        return guard;
    }

    @Test
    public void cancelReleasesTheCompleter() {
        FutureGuard guard = guard();
        ResolvableFuture completer = guard.completer;
        WeakFuture future = guard.future;

        assertTrue(future.cancel(false));

        assertTrue(future.isCancelled());
        assertTrue(completer.isDone());
        assertNull(guard.future);
    }

    @Test
    public void aCollectedGuardFailsItsUnfinishedFuture() throws Exception {
        FutureGuard guard = guard();
        WeakFuture future = guard.future;

        // finalize is called directly in place of garbage collection, so the test need not wait on
        // the collector.
        guard.finalize();

        assertTrue(future.isDone());
        assertFalse(future.isCancelled());
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof FutureFailure);
            // The message ends with the tag set in guard(), "load".
            assertTrue(e.getCause().getMessage().endsWith("The tag was: load"));
        }
    }
}
