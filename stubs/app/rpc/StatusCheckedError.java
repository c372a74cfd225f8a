// Stand-in for gRPC's StatusException (written app.rpc.StatusCheckedError). Inert.
package app.rpc;

public class StatusCheckedError extends Exception {
    public Object status;
}
