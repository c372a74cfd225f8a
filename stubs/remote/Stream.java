// Stand-in for Firestore's AbstractStream (written remote.Stream), reached only by library branches. Inert.
package remote;

import rpc.ErrorStatus;

public class Stream {
    public boolean isStarted() {
        // Always false in this stub; the real stream reports its state.
        return false;
    }

    public void close(StreamStatus finalState, ErrorStatus status) {
    }
}
