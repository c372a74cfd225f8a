/*
 * Room insertion adapter for the CountryModel table, the one ObleViaDao builds from its database.
 */
package app.oblevia;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.country.search.CountryModel;

/**
 * Inserts a blocked CountryModel row, replacing the row with the same code.
 */
public final class CountryInsertAdapter extends EntityInsertionAdapter<CountryModel> {
    public CountryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key get deleted and the new row written,
        // so inserting an existing country overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `CountryModel` (`code`,`name`,`dialCode`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, CountryModel entity) {
        // Placeholder indices start at 1 and follow the column order in the query.
        statement.bindString(1, entity.code);
        statement.bindString(2, entity.name);
        statement.bindString(3, entity.dialCode);
    }
}
