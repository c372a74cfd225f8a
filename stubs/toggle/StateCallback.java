// Stand-in for an unidentified piece inside the ad SDKs: an enabled-state callback (written toggle.StateCallback).
package toggle;

public interface StateCallback {
    void applyEnabled(boolean enabled);
}
