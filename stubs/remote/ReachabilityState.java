// Stand-in for Firestore's connectivity NetworkStatus (written remote.ReachabilityState).
package remote;

public enum ReachabilityState {
    REACHABLE,
    UNREACHABLE
}
