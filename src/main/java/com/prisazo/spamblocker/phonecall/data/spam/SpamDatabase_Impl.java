/*
 * Concrete Room database over the single ContactSpamModel table, covering each hook Room needs:
 * open helper, invalidation tracker, converter and auto-migration lists (all empty), table
 * clearing and DAO access. Its open helper combines a DatabaseSchemaDelegate with selector 2 and
 * RoomOpenHelper. spamDao creates one ContactSpamDao on the first call and returns it on every
 * later call on the same database object.
 */
package com.prisazo.spamblocker.phonecall.data.spam;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.spam.ContactSpamDao;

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
public final class SpamDatabase_Impl extends SpamDatabase {
    // Volatile so the check outside the lock in spamDao sees a fully constructed DAO published by
    // another thread.
    public volatile ContactSpamDao _spamDao;

    @androidx.annotation.NonNull
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(@androidx.annotation.NonNull final DatabaseConfiguration config) {
        // These hashes are matched by Room against the identity recorded in the database file; the
        // file is not opened on a mismatch.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseSchemaDelegate(this, 2), "d6921c5bb207a91f995925c2e77910e6", "5c56ac84f837cac501db54d8002e3c11");
        final Context _context = config.context;
        final SupportSQLiteOpenHelper.Configuration _helperConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_helperConfig);
    }

    @androidx.annotation.NonNull
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only ContactSpamModel is tracked for changes; the shadow-table and view maps are empty
        // because none are declared.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ContactSpamModel");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ContactSpamDao needs no type converters, so its list is empty.
        _typeConvertersMap.put(ContactSpamDao.class, Collections.emptyList());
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
        // Disallows main-thread calls, since clearing, checkpointing and VACUUM all touch the
        // disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ContactSpamModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally so a full checkpoint happens even when the delete fails; VACUUM only runs
            // once no transaction remains open, because SQLite will not run it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final ContactSpamDao spamDao() {
        if (_spamDao != null) {
            return _spamDao;
        } else {
            // The null check is repeated under the lock so two threads that both found null still
            // end up sharing one DAO.
            synchronized(this) {
                if(_spamDao == null) {
                    _spamDao = new ContactSpamDao(this);
                }
                return _spamDao;
            }
        }
    }
}
