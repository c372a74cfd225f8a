// Stand-in for gRPC's Status as its deadline timer uses it (written rpc.RpcStatus), reached only by a library branch. Inert.
package rpc;

public class RpcStatus {
    public static RpcStatus DEADLINE_EXCEEDED;

    public RpcStatus augmentDescription(String additionalDetail) {
        // Null in this stub; gRPC returns a status with the detail appended.
        return null;
    }
}
