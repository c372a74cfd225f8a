// Stand-in for an unidentified library holder (written app.rpc.Reporter) whose report() DispatchCallback type 13 calls
// on a success result. A plain type.
package app.rpc;

public interface Reporter {
    void report();
}
