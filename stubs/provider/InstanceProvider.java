// Stand-in for the dagger Factory/Provider shaded into Google datatransport (written provider.InstanceProvider).
package provider;

public interface InstanceProvider {
    Object get();
}
