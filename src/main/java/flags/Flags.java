/*
 * Compares an int-held state with one of its constants.
 */
package flags;

/**
 * The compare R8 left in CompositeRunnable's Firestore branch for an enum it turned into ints (the online state:
 * 1 unknown, 2 online, 3 offline): true when the state is that constant.
 */
public final class Flags {
    private Flags() {
    }

    /**
     * Plain equality: hasFlag(2, 2) is true and hasFlag(3, 2) is false.
     */
    public static boolean hasFlag(int state, int constant) {
        return state == constant;
    }
}
