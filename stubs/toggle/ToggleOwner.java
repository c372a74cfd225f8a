// Stand-in for an unidentified piece inside the ad SDKs: the owner of a toggle (written toggle.ToggleOwner). Inert.
package toggle;

public class ToggleOwner {
    public Object key;
    public Switcher switcher;
}
