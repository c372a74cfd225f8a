// Stand-in for Firestore's SyncEngine query-view registry as written (registry.RegistrySource), reached only by a library branch. Inert.
package registry;

public class RegistrySource {
    public RegistryState current() {
        return null;
    }
}
