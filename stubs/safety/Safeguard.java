// Stand-in for the Facebook SDK: CrashShieldHandler (isObjectCrashing / handleThrowable on a class), named as written; inert.
package safety;

public class Safeguard {
    public static boolean isDisabled(Class owner) {
        // Always false in this stub; the real check reports crash-flagged objects.
        return false;
    }

    public static void handleError(Class owner, Throwable error) {
    }
}
