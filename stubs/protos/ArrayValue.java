// Stand-in for Firestore's proto com.google.firestore.v1.ArrayValue (written protos.ArrayValue). Inert.
package protos;

import java.util.List;

public class ArrayValue {
    public int getValuesCount() {
        return 0;
    }

    public List getValuesList() {
        // Null in this stub; protobuf list getters never return null.
        return null;
    }
}
