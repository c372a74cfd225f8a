// Stand-in for Firestore's LimboResolution entry (written registry.PinnedEntry). Inert.
package registry;

public class PinnedEntry {
    public boolean complete;
    public Object key;
}
