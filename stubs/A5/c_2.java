// Stand-in for firebase-encoders' FieldDescriptor (written A5.c_2; a = of(name)), used by Google datatransport's encoders. Inert.
package A5;

public class c_2 {
    public static c_2 a(String name) {
        return null;
    }
}
