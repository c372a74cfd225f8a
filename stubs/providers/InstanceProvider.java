// Stand-in for the dagger Factory/Provider shaded into Google datatransport (written providers.InstanceProvider).
package providers;

public interface InstanceProvider {
    Object get();
}
