// Stand-in for gRPC's Status as Firestore's stream sees it (written rpc.ErrorStatus), reached only by a library branch. Inert.
package rpc;

public class ErrorStatus {
    public boolean isOk() {
        // Always false in this stub; gRPC is true for an OK code.
        return false;
    }
}
