// Stand-in for Firestore's AbstractStream message handling (written app.dispatch.StreamHandler), reached only by a library branch. Inert.
package app.dispatch;

import com.google.protobuf.MessageLite;

public class StreamHandler {
    public void acceptEvent(MessageLite event) {
    }

    public void rejectEvent(MessageLite event) {
    }
}
