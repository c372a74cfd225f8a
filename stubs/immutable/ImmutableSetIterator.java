// Stand-in for Firestore's ImmutableSortedSet iterator as written (immutable.ImmutableSetIterator). Inert.
package immutable;

import java.util.Iterator;

public class ImmutableSetIterator implements Iterator {
    public Object delegate;

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
