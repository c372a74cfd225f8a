// Stand-in for gRPC's StatusRuntimeException (written app.rpc.StatusRuntimeError). Inert.
package app.rpc;

public class StatusRuntimeError extends RuntimeException {
    public Object status;
}
