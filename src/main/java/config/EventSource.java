/*
 * Exposes state only through getters and boolean checks, with no setters.
 */
package config;

public interface EventSource {
    int getFocusState();
    int getLockState();
    boolean isHidden();
    boolean isLocked();
    boolean isReady();
    boolean isSelected();
    boolean isSet();
    boolean isVisible();
}
