package app.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import B7.a_2;

import org.junit.Test;

public class ScopedProviderTest {
    @Test
    public void getsTheValueOnceAndKeepsIt() {
        int[] calls = {0};
        a_2 scoped = ScopedProvider.of(() -> "value" + ++calls[0]);

        assertEquals("value1", scoped.get());
        assertEquals("value1", scoped.get());
        assertEquals(1, calls[0]);
    }

    @Test
    public void aRecursiveCallWithAnotherResultIsACycle() {
        a_2[] scoped = new a_2[1];
        int[] depth = {0};
        scoped[0] = ScopedProvider.of(() -> depth[0]++ == 0 ? "outer" + scoped[0].get() : "inner");

        assertThrows(IllegalStateException.class, () -> scoped[0].get());
    }
}
