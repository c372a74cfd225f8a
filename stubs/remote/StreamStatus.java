// Stand-in for Firestore's stream State (written remote.StreamStatus).
package remote;

public enum StreamStatus {
    Error
}
