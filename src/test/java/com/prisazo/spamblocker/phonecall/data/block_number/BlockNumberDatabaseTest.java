/*
 * Builds the blocked-number database through Room and confirms that its generated implementation
 * opened it, created the file and passes the schema check. It then inserts two BlockedNumber rows
 * through the DAO's insertion adapter and reads them back with plain SQL to see the ids SQLite
 * assigned and the stored contactName.
 */
package com.prisazo.spamblocker.phonecall.data.block_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.oblevia.DatabaseSchemaDelegate;
import blocked.numbers.BlockedNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application stands in for the app's own, so none of its start-up runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockNumberDatabaseTest {
    @Test
    public void opensThroughItsImplAndKeepsRows() {
        Application app = RuntimeEnvironment.getApplication();
        BlockNumberDatabase database = Room.databaseBuilder(app, BlockNumberDatabase.class, "block_number_database")
                .allowMainThreadQueries().build();
        // Opening the writable database creates the file and runs the schema.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();

        assertTrue(database instanceof BlockNumberDatabase_Impl);
        assertTrue(app.getDatabasePath("block_number_database").isFile());
        // the delegate's onOpen handed the connection to Room
        assertTrue(database.isOpen());
        // The delegate built with 1 validates the table shapes on the open connection.
        assertTrue(new DatabaseSchemaDelegate(database, 1).onValidateSchema(db).isValid);

        // id 0 lets SQLite assign the id
        database.blockedNumberDao().insertionAdapter.insert(new BlockedNumber(0L, "0901", "+84901", "901", -1, null));
        // The first row passes -1 and null where this one passes 7 and "Bo", so only this row has
        // a contactName.
        database.blockedNumberDao().insertionAdapter.insert(new BlockedNumber(0L, "0902", "+84902", "902", 7, "Bo"));
        try (Cursor cursor = db.query("SELECT id, contactName FROM BlockedNumber ORDER BY id")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToLast();
            // Ids are given in insert order on an empty table, so the rows get 1 and 2 and the
            // last one by id is the "Bo" row.
            assertEquals(2, cursor.getLong(0));
            assertEquals("Bo", cursor.getString(1));
        }
        database.close();
    }
}
