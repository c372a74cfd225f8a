/*
 * Its only override is the SQL; callers acquire the statement, bind the number as parameter 1, run
 * it and release it.
 */
package app.adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that deletes every ContactSpamModel row with the bound number.
 */
public final class DeleteContactSpamStatement extends SharedSQLiteStatement {
    public DeleteContactSpamStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ContactSpamModel WHERE number = ?";
    }
}
