// Stand-in for gRPC's CallOptions (the type of RpcCall.callOptions). Inert.
package rpcclient;

public class CallOptions {
    public Object getOption(Object key) {
        // Null in this stub; gRPC falls back to the key's default.
        return null;
    }
}
