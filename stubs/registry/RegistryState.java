// Stand-in for Firestore's SyncEngine view maps (written registry.RegistryState). Inert.
package registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryState {
    public Map pinned;
    public HashMap dependents;
    public HashMap nodes;
}
