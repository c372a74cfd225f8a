// Stand-in for gRPC's ClientStreamTracer.NAME_RESOLUTION_DELAYED option key (written rpc.StreamTracer). Inert.
package rpc;

public class StreamTracer {
    public static Object NAME_RESOLUTION_DELAYED;
}
