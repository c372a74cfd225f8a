// Stand-in for Firestore's Query key of the view map (written registry.NodeId): used only as a type.
package registry;

public class NodeId {
}
