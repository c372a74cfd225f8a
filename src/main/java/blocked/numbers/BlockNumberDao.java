/*
 * Holds one Room database and the prepared statements that the repository's insert, delete and
 * delete-by-number bodies run against it. Everything is built once in the constructor and kept in
 * final fields, so every call made through this DAO reuses the same adapters. The insert adapter
 * writes all six columns of a BlockedNumber in a fixed order.
 */
package blocked.numbers;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import dao.BlockedNumberDeleter;
import dao.DeleteByNumberPool;

/**
 * Room DAO implementation of BlockNumberDatabase.blockedNumberDao(): the database and the
 * statements the bodies beside it (InsertBlockedNumber, DeleteBlockedNumber,
 * DeleteBlockedNumberByNumber) run.
 */
public final class BlockNumberDao {
    /**
     * Shared by the coroutine bodies, which open their transactions on it before they use the
     * adapters below.
     */
    public final RoomDatabase roomDatabase;
    public final EntityInsertionAdapter<BlockedNumber> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<BlockedNumber> deletionAdapter;
    public final SharedSQLiteStatement deleteByNumberStatement;

    public BlockNumberDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        // An id of 0 is bound as NULL, so SQLite assigns the next id.
        this.insertionAdapter = new EntityInsertionAdapter<BlockedNumber>(roomDatabase) {
            @Override
            protected String createQuery() {
                // The column list and the six placeholders must stay in the same order as the bind
                // calls below. With INSERT OR ABORT, a row that breaks a constraint makes the
                // insert throw instead of being replaced.
                return "INSERT OR ABORT INTO `BlockedNumber` (`id`,`number`,`normalizedNumber`,`numberToCompare`,`contactId`,`contactName`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BlockedNumber entity) {
                statement.bindLong(1, entity.id);
                // Only contactName has a null branch, so number, normalizedNumber and
                // numberToCompare must be set before an insert.
                statement.bindString(2, entity.number);
                statement.bindString(3, entity.normalizedNumber);
                statement.bindString(4, entity.numberToCompare);
                statement.bindLong(5, entity.contactId);
                // A missing contact name is stored as SQL NULL, not as an empty string.
                if (entity.contactName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.contactName);
                }
            }
        };
        // Both are built with the same database, so deletes share the connection and the
        // transactions of the inserts.
        this.deletionAdapter = new BlockedNumberDeleter(roomDatabase);
        this.deleteByNumberStatement = new DeleteByNumberPool(roomDatabase);
    }
}
