// Stand-in for Firestore's ImmutableSortedSet as written (immutable.ImmutableSet), reached only by a library branch. Inert.
package immutable;

import java.util.Iterator;

public class ImmutableSet {
    public Iterator iterator() {
        return null;
    }

    /**
     * Returns null in this stub; Firestore's ImmutableSortedSet returns a new set with the element
     * added.
     */
    public ImmutableSet add(Object element) {
        return null;
    }

    public ImmutableSet remove(Object element) {
        return null;
    }
}
