/*
 * Plain-int compare and ordinal helpers for enum constants held as ints.
 */
package enums;

/**
 * The compare and ordinal helpers R8 left in TaggedWrapper's Firestore value decoding, for enums it turned into ints
 * (constant n is the int n, its ordinal n - 1).
 */
public final class EnumUtil {
    private EnumUtil() {
    }

    public static boolean equal(int value, int constant) {
        return value == constant;
    }

    /**
     * Delegates to EnumIndex, so both classes share the n - 1 mapping; for example, 2 gives 1.
     */
    public static int ordinal(int value) {
        return EnumIndex.ordinal(value);
    }
}
