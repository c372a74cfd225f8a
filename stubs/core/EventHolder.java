// Stand-in for Firestore's stream observer holder (written core.EventHolder), reached only by library branches. Inert.
package core;

public class EventHolder {
    public Object stream;
}
