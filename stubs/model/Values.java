// Stand-in for Firestore's model.Values (written model.Values), reached only by a library branch. Inert.
package model;

import protos.ProtoValue;

public class Values {
    public static int typeOrder(ProtoValue value) {
        // Always 0 in this stub; Firestore ranks values by their type.
        return 0;
    }
}
