/*
 * One step of a running hash that adds a boolean's hash code and then multiplies.
 */
package hashing;

/**
 * The data-class hashCode step for a boolean field (an R8 outline): (acc + Boolean.hashCode(value)) * multiplier.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so acc 0, multiplier 31 and true
     * give 1231 * 31 = 38161; int overflow wraps without error.
     */
    public static int addBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
