/*
 * Builds the spam database through Room and confirms that its generated implementation opened it,
 * created the file and passes the schema check. Two reports under the same contact name go through
 * the DAO's insert adapter, and plain SQL shows that only the second survives.
 */
package com.prisazo.spamblocker.phonecall.data.spam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.oblevia.DatabaseSchemaDelegate;
import app.spam.ContactSpamModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Application class keeps the app's own start-up out of the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpamDatabaseTest {
    @Test
    public void opensThroughItsImplAndReplacesByName() {
        Application app = RuntimeEnvironment.getApplication();
        SpamDatabase database = Room.databaseBuilder(app, SpamDatabase.class, "spam_database")
                .allowMainThreadQueries().build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();

        assertTrue(database instanceof SpamDatabase_Impl);
        assertTrue(app.getDatabasePath("spam_database").isFile());
        assertTrue(database.isOpen());
        // The delegate built with 2 validates the spam table against the open connection.
        assertTrue(new DatabaseSchemaDelegate(database, 2).onValidateSchema(db).isValid);

        // nameContact is the key: a second report under the same name replaces the first
        database.spamDao().insertAdapter.insert(new ContactSpamModel("Ann", "+84901", "0901", "VN", true, 3));
        // Same name "Ann" as the first insert, but a different number and isSpam false.
        database.spamDao().insertAdapter.insert(new ContactSpamModel("Ann", "+84902", "0902", "VN", false, 3));
        try (Cursor cursor = db.query("SELECT number, isSpam FROM ContactSpamModel")) {
            // The replace leaves a single row rather than two.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("0902", cursor.getString(0));
            // Room stores the boolean as an INTEGER, so false reads back as 0.
            assertEquals(0, cursor.getInt(1));
        }
        database.close();
    }
}
