// Stand-in for an unidentified library callback type (written app.callbacks.Observer) that R8 merged into
// DispatchCallback: a listener told of an exception it ignores. A plain type.
package app.callbacks;

public interface Observer {
    void onIgnored(Exception exc);
}
