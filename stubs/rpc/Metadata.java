// Stand-in for gRPC's Metadata (written rpc.Metadata), reached only by a library branch. Inert. gRPC is served (io.grpc:grpc-api),
// but the branch reads its size and an entry's key bytes (keyAt), which the served Metadata keeps private, so the stand-in stays.
package rpc;

public class Metadata {
    public static Object stringMarshaller;

    public int size;

    public byte[] keyAt(int index) {
        return null;
    }

    public Object getValue(MetadataKeyLookup key) {
        // Always null in this stub; gRPC gives the key's last stored value.
        return null;
    }
}
