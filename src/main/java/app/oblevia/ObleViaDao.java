package app.oblevia;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.country.search.CountryModel;

/**
 * Room DAO implementation of ObleViaDatabase.countryDao(): the database (value) and the insertion
 * adapter (instance) the bodies beside it (InsertCountry, IsDialCodeBlocked, LoadAllCountries) use.
 */
public final class ObleViaDao {
    public final RoomDatabase value;
    public final EntityInsertionAdapter<CountryModel> instance;

    public ObleViaDao(RoomDatabase value) {
        this.value = value;
        this.instance = new CountryInsertAdapter(value);
    }
}
