/*
 * Checks that ScopedProvider.of calls its delegate once and returns the kept value afterwards, and
 * that a re-entrant get producing a different value is rejected.
 */
package app.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.inject.Provider;

import org.junit.Test;

public class ScopedProviderTest {
    @Test
    public void getsTheValueOnceAndKeepsIt() {
        int[] calls = {0};
        Provider scoped = ScopedProvider.of(() -> "value" + ++calls[0]);

        assertEquals("value1", scoped.get());
        assertEquals("value1", scoped.get());
        assertEquals(1, calls[0]);
    }

    @Test
    public void aRecursiveCallWithAnotherResultIsACycle() {
        Provider[] scoped = new Provider[1];
        int[] depth = {0};
        // The first call recurses into get, where depth is already 1, so the inner call yields
        // "inner" and the outer one "outerinner"; the test expects that mismatch to end in
        // IllegalStateException.
        scoped[0] = ScopedProvider.of(() -> depth[0]++ == 0 ? "outer" + scoped[0].get() : "inner");

        assertThrows(IllegalStateException.class, () -> scoped[0].get());
    }
}
