// Stand-in for gRPC's Metadata (written rpc.Metadata; gRPC is Firestore's transport, not served), reached only by a library branch. Inert.
package rpc;

public class Metadata {
    public static Object stringMarshaller;

    public int size;

    public byte[] keyAt(int index) {
        return null;
    }

    public Object getValue(MetadataKeyLookup key) {
        return null;
    }
}
