// Stand-in for Firestore's TargetData (written local.QueryData), reached only by a library branch.
package local;

import model.SnapshotVersion;

public class QueryData {
    public Object target;
    public Object purpose;
    public long sequenceNumber;
    public Object resumeToken;
    public SnapshotVersion snapshotVersion;
    public Object resumeBytes;
    public Object expectedCount;

    /**
     * Drops limboFreeSnapshotVersion, which Firestore's TargetData keeps as its last limbo-free
     * snapshot version.
     */
    public QueryData(Object target, Object purpose, long sequenceNumber, Object resumeToken, SnapshotVersion snapshotVersion,
            SnapshotVersion limboFreeSnapshotVersion, Object resumeBytes, Object expectedCount) {
        this.target = target;
        this.purpose = purpose;
        this.sequenceNumber = sequenceNumber;
        this.resumeToken = resumeToken;
        this.snapshotVersion = snapshotVersion;
        this.resumeBytes = resumeBytes;
        this.expectedCount = expectedCount;
    }
}
