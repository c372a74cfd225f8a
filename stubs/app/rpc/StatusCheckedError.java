// Stand-in for gRPC's StatusException (written app.rpc.StatusCheckedError). Inert.
// The code reads the status field, which gRPC's StatusException keeps private (getStatus()), so the served class cannot stand here.
package app.rpc;

public class StatusCheckedError extends Exception {
    public Object status;
}
