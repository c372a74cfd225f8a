// Stand-in for Firestore's stream callback holder (written app.stream.StreamCallbacks). Inert.
package app.stream;

public class StreamCallbacks {
    public Object stream;
}
