// Stand-in for an unidentified piece inside the ad SDKs (named as written; inert).
package toggle;

public class ToggleOwner {
    public Object key;
    public Switcher switcher;

    public interface Switcher {
        void setState(Object key, boolean enabled);
    }
}
