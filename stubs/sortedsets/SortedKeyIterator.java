// Stand-in for Firestore's ImmutableSortedSet iterator as written (sortedsets.SortedKeyIterator). Inert.
package sortedsets;

import java.util.Iterator;

public class SortedKeyIterator implements Iterator {
    public Object source;

    @Override
    public boolean hasNext() {
        // Always false in this stub; the real iterator walks the set.
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
