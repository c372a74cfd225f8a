// Stand-in for Firestore's DocumentKey (written model.DocumentKey, also documents.DocumentKey), reached only by library branches. Inert; keys order by path.
package model;

public class DocumentKey implements Comparable<DocumentKey> {
    public Object path;

    public static DocumentKey fromName(String name) {
        // Always null in this stub; Firestore parses the resource name into a key.
        return null;
    }

    @Override
    public int compareTo(DocumentKey other) {
        return String.valueOf(path).compareTo(String.valueOf(other.path));
    }
}
