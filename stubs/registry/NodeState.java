// Stand-in for Firestore's View (the type of RegistryNode.state). Inert.
package registry;

public class NodeState {
    public Object keys;
}
