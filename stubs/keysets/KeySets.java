// Stand-in for Firestore's DocumentKey.emptyKeySet (written keysets.KeySets). Inert.
package keysets;

import sortedsets.SortedKeySet;

public class KeySets {
    public static SortedKeySet EMPTY;
}
