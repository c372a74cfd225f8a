// Stand-in for Firestore's Logger (written logging.DebugLog, also app.util.DebugLog): debug and warning lines of library branches. Inert.
package logging;

public class DebugLog {
    public static void log(int level, String tag, String format, Object... args) {
    }
}
