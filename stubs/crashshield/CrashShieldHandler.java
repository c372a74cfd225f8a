// Stand-in for the Facebook SDK: internal.instrument.crashshield.CrashShieldHandler, named as written; inert.
package crashshield;

public class CrashShieldHandler {
    public static boolean isObjectCrashing(Object owner) {
        return false;
    }

    public static void handleThrowable(Object owner, Throwable error) {
    }
}
