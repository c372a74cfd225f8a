// Stand-in for Firestore's ServerTimestampBehavior setting (written settings.ServerTimestampSettings). Inert.
package settings;

public class ServerTimestampSettings {
    public static int behavior;
}
