/*
 * Static pass-throughs that give outside code the database's callback list, its mDatabase field
 * and the invalidation-tracker setup.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * The protected RoomDatabase members an open-helper delegate works on. Room generates each
 * delegate inside its database's _Impl, where they are in reach; app.oblevia.DatabaseSchemaDelegate
 * serves four databases from outside them, so it reaches them here, in Room's package.
 */
public final class RoomDatabaseAccess {
    private RoomDatabaseAccess() {
    }

    public static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase database) {
        // Returns the database's own list, not a copy.
        return database.mCallbacks;
    }

    public static void setDatabase(RoomDatabase database, SupportSQLiteDatabase db) {
        // Assigns the field only; nothing else is opened or notified.
        database.mDatabase = db;
    }

    public static void internalInitInvalidationTracker(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
