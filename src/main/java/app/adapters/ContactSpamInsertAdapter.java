/*
 * Room insertion adapter: createQuery supplies the SQL, and bind fills its six placeholders in
 * column order from one entity for each insert.
 */
package app.adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.spam.ContactSpamModel;

/**
 * Inserts a ContactSpamModel row, replacing the row with the same nameContact.
 */
public final class ContactSpamInsertAdapter extends EntityInsertionAdapter<ContactSpamModel> {
    public ContactSpamInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // OR REPLACE deletes a row that conflicts on a unique or primary key before inserting, so
        // such a conflict never fails the insert.
        return "INSERT OR REPLACE INTO `ContactSpamModel` (`nameContact`,`normalizedNumber`,`number`,`location`,`isSpam`,`contactId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, ContactSpamModel entity) {
        statement.bindString(1, entity.nameContact);
        statement.bindString(2, entity.normalizedNumber);
        statement.bindString(3, entity.number);
        statement.bindString(4, entity.location);
        // SQLite has no boolean type, so isSpam is stored as 1 or 0.
        statement.bindLong(5, entity.isSpam ? 1 : 0);
        statement.bindLong(6, entity.contactId);
    }
}
