package com.prisazo.spamblocker.phonecall.data.spam;

import A0.d_2;

import app.spam.ContactSpamDao;

import app.oblevia.DatabaseSchemaDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p8.x_2;

import w0.b_2;
import w0.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpamDatabase_Impl extends SpamDatabase {
    // Volatile so a DAO assigned inside the lock is seen fully built by threads reading it on the
    // unlocked path.
    public volatile ContactSpamDao _spamDao;

    @androidx.annotation.NonNull
    @Override
    public final d_2 e(@androidx.annotation.NonNull final b_2 config) {
        // This database passes delegate index 2; the other databases pass 0 and 1.
        final x_2 _openCallback = new x_2(config, new DatabaseSchemaDelegate(this, 2), "d6921c5bb207a91f995925c2e77910e6", "5c56ac84f837cac501db54d8002e3c11");
        final Context _context = config.a;
        final A0.b_2 _helperConfig = new A0.b_2(_context, config.b, _openCallback, false);
        return config.c.k(_helperConfig);
    }

    @androidx.annotation.NonNull
    @Override
    public final h_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the "ContactSpamModel" table is tracked, with no shadow tables or views.
        return new h_2(this, _shadowTablesMap, _viewTables, "ContactSpamModel");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with no type converters.
        _typeConvertersMap.put(ContactSpamDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set h() {
        // No auto-migration specs or auto-migrations are declared.
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List f(
            @androidx.annotation.NonNull final LinkedHashMap autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public final ContactSpamDao spamDao() {
        // Unlocked fast path; the second null check inside the lock stops two threads from each
        // creating a DAO.
        if (_spamDao != null) {
            return _spamDao;
        } else {
            synchronized(this) {
                if(_spamDao == null) {
                    _spamDao = new ContactSpamDao(this);
                }
                return _spamDao;
            }
        }
    }
}
