// Stand-in for the Facebook SDK: CrashShieldHandler, named as written; inert.
package app.safety;

public class CrashGuard {
    public static boolean isCrashing(Object owner) {
        return false;
    }

    public static void handleThrowable(Object owner, Throwable error) {
    }
}
