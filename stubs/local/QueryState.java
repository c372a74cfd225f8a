// Stand-in for Firestore's stream resume state (written local.QueryState), reached only by a library branch. Inert.
package local;

import com.google.protobuf.ByteString;

public class QueryState {
    public ByteString resumeToken;

    public void refresh() {
    }
}
