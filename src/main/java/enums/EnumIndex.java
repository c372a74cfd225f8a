/*
 * Helpers for enums held as ints, where constant n is the int n and its ordinal is n - 1.
 */
package enums;

/**
 * The enum helpers R8 left where it turned small enums into ints (constant n is the int n, its ordinal n - 1):
 * MultiTypeHolder's dialog names and device categories.
 */
public final class EnumIndex {
    private EnumIndex() {
    }

    /** The constants 1..count of an enum of count constants, in order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * For example, value 1 gives ordinal 0, and value 3 gives ordinal 2.
     */
    public static int ordinal(int value) {
        return value - 1;
    }
}
