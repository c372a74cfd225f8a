// Stand-in for the dagger Factory/Provider shaded into Google datatransport (written app.inject.InstanceProvider).
package app.inject;

public interface InstanceProvider {
    Object get();
}
