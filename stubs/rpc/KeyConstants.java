// Stand-in for gRPC's Metadata.Key valid characters (written rpc.KeyConstants). Inert.
package rpc;

import java.util.BitSet;

public class KeyConstants {
    public static BitSet allowedChars;
}
