// Stand-in for Firestore's QueryView (written registry.RegistryNode). Inert.
package registry;

public class RegistryNode {
    public NodeState state;
}
