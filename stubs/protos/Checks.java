// Stand-in for Firestore's Preconditions.checkNotNull (written protos.Checks).
package protos;

public class Checks {
    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
