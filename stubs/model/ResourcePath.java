// Stand-in for Firestore's ResourcePath (written model.ResourcePath), reached only by a library branch. Inert.
package model;

import java.util.List;

public class ResourcePath {
    public List segments;

    public String getSegment(int index) {
        // Null in this stub; Firestore returns the segment at that index.
        return null;
    }
}
