// Stand-in for Firestore's proto com.google.firestore.v1.Value (written protos.ProtoValue), reached only by a library branch. Inert.
package protos;

import app.proto.LatLng;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

public class ProtoValue {
    public boolean getBooleanValue() {
        return false;
    }

    /** The value-type case as R8 unboxed it (ordinal + 1). */
    public int getValueTypeCase() {
        return 0;
    }

    public long getIntegerValue() {
        return 0L;
    }

    public double getDoubleValue() {
        return 0.0;
    }

    public Timestamp getTimestampValue() {
        return null;
    }

    public String getStringValue() {
        // Null in this stub; protobuf gives an empty string, never null.
        return null;
    }

    public ByteString getBytesValue() {
        return null;
    }

    public String getReferenceValue() {
        return null;
    }

    public LatLng getGeoPointValue() {
        return null;
    }

    public ArrayValue getArrayValue() {
        // Null in this stub; protobuf gives a default instance.
        return null;
    }

    public MapValue getMapValue() {
        return null;
    }
}
