// Stand-in for Firestore's proto com.google.firestore.v1.MapValue (the type of ProtoValue.getMapValue()). Inert.
package protos;

import java.util.Map;

public class MapValue {
    public Map<String, ProtoValue> getFieldsMap() {
        // Null in this stub; protobuf map getters never return null.
        return null;
    }
}
