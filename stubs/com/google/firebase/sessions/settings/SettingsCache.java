// Stand-in for Firebase Sessions' SettingsCache (firebase-sessions): the settings cache RemoteSettings builds lazily
// over its Preferences DataStore (app.database.LazyFactory case 17). Holds the store; nothing reads it here.
package com.google.firebase.sessions.settings;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class SettingsCache {
    public final DataStore<Preferences> dataStore;

    public SettingsCache(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }
}
