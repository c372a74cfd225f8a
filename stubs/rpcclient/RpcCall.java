// Stand-in for gRPC's ClientCallImpl (written rpcclient.RpcCall), reached only by a library branch. Inert.
package rpcclient;

public class RpcCall {
    public static double NANOS_PER_SECOND;

    public ClientStream stream;
    public CallOptions callOptions;
}
