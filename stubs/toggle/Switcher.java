// Stand-in for an unidentified piece inside the ad SDKs: the switch a ToggleOwner drives (the type of ToggleOwner.switcher). Inert.
package toggle;

public class Switcher {
    public void setState(Object key, boolean enabled) {
    }
}
