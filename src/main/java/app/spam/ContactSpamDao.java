/*
 * Builds the insert adapter and the delete statement once for each DAO, so every insert and delete
 * reuses the same prepared objects on this database.
 */
package app.spam;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.adapters.ContactSpamInsertAdapter;
import app.adapters.DeleteContactSpamStatement;

/**
 * Room DAO implementation of SpamDatabase.spamDao(): the database and the statements the bodies
 * beside it (InsertContactSpam, DeleteSpamContact, ...) run.
 */
public final class ContactSpamDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ContactSpamModel> insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public ContactSpamDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ContactSpamInsertAdapter(database);
        // A SharedSQLiteStatement hands out one compiled statement at a time for reuse. That is
        // why it is made here once and not in each body.
        this.deleteStatement = new DeleteContactSpamStatement(database);
    }
}
