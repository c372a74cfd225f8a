// Stand-in for Firestore's DocumentViewChange.Type (written changes.ChangeType).
package changes;

public enum ChangeType {
    ADDED,
    REMOVED,
    MODIFIED,
    METADATA
}
