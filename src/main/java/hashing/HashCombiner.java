package hashing;

/**
 * The data-class hashCode step for a boolean field (an R8 outline): (acc + Boolean.hashCode(b)) * m.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int addBoolean(int acc, int m, boolean b) {
        return (acc + Boolean.hashCode(b)) * m;
    }
}
