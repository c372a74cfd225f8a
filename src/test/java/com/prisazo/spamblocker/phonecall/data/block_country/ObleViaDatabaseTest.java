/*
 * Builds the country database through Room, confirms that the generated implementation opened it,
 * created its file and passes the schema check, then inserts the "VN" country from
 * CountryModel.getAll() and reads its name and dial code back with plain SQL.
 */
package com.prisazo.spamblocker.phonecall.data.block_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.country.search.CountryModel;
import app.oblevia.DatabaseSchemaDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application keeps the app's own start-up from running, so only Room and the database
 * code are exercised.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObleViaDatabaseTest {
    @Test
    public void opensThroughItsImplAndStoresACountry() {
        Application app = RuntimeEnvironment.getApplication();
        ObleViaDatabase database = Room.databaseBuilder(app, ObleViaDatabase.class, "ObleViaDatabase.db")
                .allowMainThreadQueries().build();
        // Getting the writable database opens it, which creates the file and the tables before the
        // checks below.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();

        assertTrue(database instanceof ObleViaDatabase_Impl);
        assertTrue(app.getDatabasePath("ObleViaDatabase.db").isFile());
        assertTrue(database.isOpen());
        // The delegate is built with 0 and checks the tables on the open connection against the
        // ones Room expects.
        assertTrue(new DatabaseSchemaDelegate(database, 0).onValidateSchema(db).isValid);

        CountryModel vietnam = null;
        // The last entry with code "VN" wins, and vietnam stays null if the list has none.
        for (CountryModel country : CountryModel.getAll()) {
            if (country.code.equals("VN")) {
                vietnam = country;
            }
        }
        database.countryDao().instance.insert(vietnam);
        // Plain SQL reads the row back, so the check does not depend on the DAO's own queries.
        try (Cursor cursor = db.query("SELECT name, dialCode FROM CountryModel WHERE code = 'VN'")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Vietnam", cursor.getString(0));
            assertEquals("+84", cursor.getString(1));
        }
        database.close();
    }
}
