/*
 * Shared carrier class with two constructors and separate sets of fields. The database constructor
 * fills value and instance; the three-argument one fills type, activity, dialog and items and
 * leaves the database fields null. Readers must only use the fields that match the constructor
 * used.
 */
package app.oblevia;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.country.search.CountryModel;

/**
 * Room DAO implementation of ObleViaDatabase.countryDao(): the database (value) and the insertion
 * adapter (instance) the bodies beside it (InsertCountry, IsDialCodeBlocked, LoadAllCountries) use.
 *
 * R8 merged two small holders into this class, built with (type, activity, second):
 * type 20 links the rate dialog to the settings screen that shows it (RateDialogClickListener reads
 * activity and dismisses dialog); any other type tells the language row click which screen owns the
 * list (LanguageItemClickListener: 21 is LanguageSettingActivity, anything else
 * LanguageStartActivity, items the shown languages). Those holders leave value and instance null.
 */
public class ObleViaDao {
    public final RoomDatabase value;
    public final EntityInsertionAdapter<CountryModel> instance;
    public int type;
    public Object activity;
    public Object dialog;
    public Object items;

    public ObleViaDao(RoomDatabase value) {
        this.value = value;
        // The adapter is built once per object, from the same database it is given.
        this.instance = new CountryInsertAdapter(value);
    }

    public ObleViaDao(int type, Object activity, Object second) {
        this.value = null;
        this.instance = null;
        this.type = type;
        this.activity = activity;
        this.dialog = second;
        // The same second argument lands in both dialog and items, so one holder reads it as a
        // dialog and another as a list.
        this.items = second;
    }
}
