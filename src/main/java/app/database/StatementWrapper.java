/*
 * Adds executeUpdateDelete to the program wrapper, using one SQLiteStatement both for binding and
 * for execution.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteProgram;

public final class StatementWrapper extends ProgramWrapper implements SupportSQLiteProgram {
    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        // Returns the number of rows changed.
        return this.statement.executeUpdateDelete();
    }
}
