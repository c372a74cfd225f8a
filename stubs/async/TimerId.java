// Stand-in for Firestore's AsyncQueue.TimerId (written async.TimerId).
package async;

public enum TimerId {
    GARBAGE_COLLECTION
}
