// Stand-in for Firestore's SnapshotVersion (written model.SnapshotVersion): used only as a type.
package model;

public class SnapshotVersion {
}
