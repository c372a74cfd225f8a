// Stand-in for Google datatransport's SchemaManager, the event store's database helper (written persistence.SchemaManager). Inert.
package persistence;

import android.content.Context;

public class SchemaManager {
    public static int schemaVersion;

    /**
     * Ignores its arguments in this stub; the real helper opens the named database.
     */
    public SchemaManager(Context context, String databaseName, int schemaVersion) {
    }
}
