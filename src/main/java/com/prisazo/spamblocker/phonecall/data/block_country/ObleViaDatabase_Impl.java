/*
 * Concrete Room database over the single CountryModel table. It supplies what Room asks of a
 * database subclass: an open helper, an invalidation tracker, converter and auto-migration lists
 * that are empty, table clearing and the DAO. createOpenHelper joins a DatabaseSchemaDelegate
 * built with selector 0 to a RoomOpenHelper. countryDao builds one ObleViaDao per database object
 * and caches it.
 */
package com.prisazo.spamblocker.phonecall.data.block_country;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.oblevia.ObleViaDao;
import app.oblevia.DatabaseSchemaDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;



@SuppressWarnings({"unchecked", "deprecation"})
public final class ObleViaDatabase_Impl extends ObleViaDatabase {
    // Volatile so the unlocked first read in countryDao sees a DAO fully built by another thread.
    public volatile ObleViaDao _countryDao;

    @androidx.annotation.NonNull
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(@androidx.annotation.NonNull final DatabaseConfiguration config) {
        // Room compares these two hashes with the identity stored in the database file, and a
        // mismatch stops the file from opening.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseSchemaDelegate(this, 0), "678a2e9421c4b7b995450788b16f26b1", "8be4f018937a982b3eb5cf08330e97dd");
        final Context _context = config.context;
        final SupportSQLiteOpenHelper.Configuration _helperConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_helperConfig);
    }

    @androidx.annotation.NonNull
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only CountryModel is watched; the shadow-table and view maps stay empty since none are
        // declared.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CountryModel");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ObleViaDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(
            @androidx.annotation.NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public void clearAllTables() {
        // Blocks main-thread use, as the delete, checkpoint and VACUUM below all do disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CountryModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These run in finally, so even after a failed delete the write-ahead log is
            // checkpointed back into the main file; VACUUM, which SQLite refuses inside a
            // transaction, runs only when no outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final ObleViaDao countryDao() {
        if (_countryDao != null) {
            return _countryDao;
        } else {
            // The second null check under the lock keeps two threads that both saw null from each
            // building a DAO.
            synchronized(this) {
                if(_countryDao == null) {
                    _countryDao = new ObleViaDao(this);
                }
                return _countryDao;
            }
        }
    }
}
