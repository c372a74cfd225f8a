/*
 * Folds one nullable string into a running hash; for example acc 0, m 31 and "a" (hash 97) give (0
 * + 97) * 31 = 3007, and overflow wraps as int arithmetic.
 */
package phone;

/**
 * The data-class hashCode step the models share (an R8 outline) for a String field:
 * (acc + hash of s, 0 for null) * m. hashing.HashCombiner.addBoolean is its boolean twin.
 */
public final class StringHashCombiner {
    private StringHashCombiner() {
    }

    public static int addString(int acc, int m, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * m;
    }
}
