// Stand-in for gRPC's StatusRuntimeException (written app.rpc.StatusRuntimeError). Inert.
// The code reads the status field, which gRPC's StatusRuntimeException keeps private (getStatus()), so the served class cannot stand here.
package app.rpc;

public class StatusRuntimeError extends RuntimeException {
    public Object status;
}
