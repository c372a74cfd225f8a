/*
 * Checks CollectionToArray.toArray on its two cases: an array with room is filled in place, and
 * one too small is swapped for a new array of the same runtime type.
 */
package app.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

public class CollectionToArrayTest {
    @Test
    public void copiesIntoTheCallersArrayAndMarksTheEnd() {
        String[] array = {"x", "x", "x"};

        Object[] result = CollectionToArray.toArray(List.of("a", "b"), array);

        assertSame(array, result);
        // With room to spare, the slot just after the last element is set to null, so the third
        // "x" is overwritten.
        assertArrayEquals(new Object[] {"a", "b", null}, result);
    }

    @Test
    public void makesANewArrayOfTheSameTypeWhenTheCallersIsTooSmall() {
        Object[] result = CollectionToArray.toArray(List.of("a", "b"), new String[0]);

        assertSame(String[].class, result.getClass());
        assertArrayEquals(new Object[] {"a", "b"}, result);
    }
}
