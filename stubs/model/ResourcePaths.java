// Stand-in for Firestore's ResourcePath.fromString (written model.ResourcePaths), reached only by a library branch. Inert.
package model;

public class ResourcePaths {
    public static ResourcePath fromString(String path) {
        // Null in this stub; Firestore parses the slash-separated path.
        return null;
    }
}
