/*
 * Supplies Room a reusable delete statement: a caller acquires it, binds the normalized number to
 * its one placeholder, executes it, then releases it for reuse.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that deletes every BlockedNumber row with the bound normalizedNumber.
 */
public final class DeleteByNumberPool extends SharedSQLiteStatement {
    public DeleteByNumberPool(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM BlockedNumber WHERE normalizedNumber = ?";
    }
}
