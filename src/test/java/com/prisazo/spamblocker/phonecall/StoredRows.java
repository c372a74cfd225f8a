/*
 * Reads the first column of every row that a raw SQL query returns from a Room database, as
 * strings, so tests can check what DAO writes stored.
 */
package com.prisazo.spamblocker.phonecall;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/** Test helper: what the app's Room databases hold, read back with plain SQL. */
public final class StoredRows {
    private StoredRows() {
    }

    /** The first column of each row the query gives, as strings. */
    public static List<String> column(RoomDatabase database, String sql) {
        List<String> values = new ArrayList<>();
        // The query goes through Room's open helper, so it sees what the DAOs wrote on that
        // connection, and the cursor is closed when the block ends.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql)) {
            while (cursor.moveToNext()) {
                // getString turns numeric columns into text and gives null for SQL NULL.
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
