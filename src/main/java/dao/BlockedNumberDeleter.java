/*
 * Gives Room the delete statement for a BlockedNumber; Room prepares createQuery once and calls
 * bind for each entity it deletes.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import blocked.numbers.BlockedNumber;

/**
 * Deletes a BlockedNumber row by its id.
 */
public final class BlockedNumberDeleter extends EntityDeletionOrUpdateAdapter<BlockedNumber> {
    public BlockedNumberDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `BlockedNumber` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, BlockedNumber entity) {
        // Index 1 is the single placeholder, and rows match on id alone, so the entity's other
        // fields are ignored.
        statement.bindLong(1, entity.id);
    }
}
