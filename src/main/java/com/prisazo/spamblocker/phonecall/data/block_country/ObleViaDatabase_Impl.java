package com.prisazo.spamblocker.phonecall.data.block_country;

import A0.d_2;

import app.oblevia.ObleViaDao;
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
public final class ObleViaDatabase_Impl extends ObleViaDatabase {
    // Volatile so a DAO assigned inside the lock is seen fully built by threads reading it on the
    // unlocked path.
    public volatile ObleViaDao _countryDao;

    @androidx.annotation.NonNull
    @Override
    public final d_2 e(@androidx.annotation.NonNull final b_2 config) {
        // This database passes delegate index 0; the other databases pass 1 and 2.
        final x_2 _openCallback = new x_2(config, new DatabaseSchemaDelegate(this, 0), "678a2e9421c4b7b995450788b16f26b1", "8be4f018937a982b3eb5cf08330e97dd");
        final Context _context = config.a;
        final A0.b_2 _helperConfig = new A0.b_2(_context, config.b, _openCallback, false);
        return config.c.k(_helperConfig);
    }

    @androidx.annotation.NonNull
    @Override
    public final h_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the "CountryModel" table is tracked, with no shadow tables or views, hence the
        // empty maps.
        return new h_2(this, _shadowTablesMap, _viewTables, "CountryModel");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with no type converters.
        _typeConvertersMap.put(ObleViaDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set h() {
        // No auto-migration specs or auto-migrations are declared, so both collections are empty.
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
    public final ObleViaDao countryDao() {
        // Unlocked fast path once the DAO exists; the second null check inside the lock stops two
        // threads from each creating one.
        if (_countryDao != null) {
            return _countryDao;
        } else {
            synchronized(this) {
                if(_countryDao == null) {
                    _countryDao = new ObleViaDao(this);
                }
                return _countryDao;
            }
        }
    }
}
