// Stand-in for an unidentified piece inside the ad SDKs (named as written; inert).
package toggle;

public interface StateCallback {
    void applyEnabled(boolean enabled);
}
