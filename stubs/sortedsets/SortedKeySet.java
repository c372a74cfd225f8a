// Stand-in for Firestore's ImmutableSortedSet as written (sortedsets.SortedKeySet), reached only by a library branch. Inert.
package sortedsets;

import java.util.Collection;
import java.util.Iterator;

public class SortedKeySet {
    public Collection backing;

    public SortedKeySet insert(Object key) {
        // Null in this stub; the real set returns a copy with the key.
        return null;
    }

    public Iterator iterator() {
        return null;
    }
}
