// Stand-in for gRPC's Metadata.Key (written rpc.MetadataKeyLookup). Inert.
package rpc;

public class MetadataKeyLookup {
    public MetadataKeyLookup(String name, Object marshaller) {
    }
}
