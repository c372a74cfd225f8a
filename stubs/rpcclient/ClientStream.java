// Stand-in for gRPC's ClientStream (the type of RpcCall.stream). Inert.
package rpcclient;

import diagnostics.DiagnosticBuilder;

import rpc.RpcStatus;

public class ClientStream {
    public void appendTimeoutInsight(DiagnosticBuilder insight) {
    }

    /**
     * Does nothing in this stub; gRPC aborts the stream.
     */
    public void cancel(RpcStatus reason) {
    }
}
