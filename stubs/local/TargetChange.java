// Stand-in for Firestore's TargetChange (written local.TargetChange), reached only by a library branch. Inert.
package local;

import immutable.ImmutableSet;

public class TargetChange {
    public int targetId;
    public ImmutableSet addedKeys;
    public ImmutableSet removedKeys;
    public boolean current;
}
