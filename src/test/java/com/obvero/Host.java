/*
 * Static helpers that tests call before building an activity. network replaces the capabilities of
 * the active network. remoteConfig and appDefaults rewrite the defaults of the single
 * FirebaseRemoteConfig instance. Because that instance lives beyond one test, tests that call
 * remoteConfig restore the app's defaults in an @After method.
 */
package com.obvero;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What the tests set on the phone and in Remote Config for the app (Robolectric is the host). */
public final class Host {
    private Host() {
    }

    /** The phone's active network, with internet or without, as the screens and ad managers check it. */
    public static void network(boolean internet) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A fresh capabilities object on each call, so a later call with false drops any internet
        // capability set earlier.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The app's Remote Config defaults, with each key given set to its JSON (null: the key is absent). */
    public static void remoteConfig(String... keysAndJson) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaultsAsync(R.xml.remote_config_defaults);
        Map<String, Object> values = new HashMap<>();
        // Every current default is copied as a string, so keys not named in the arguments keep the
        // app's values.
        config.getAll().forEach((key, value) -> values.put(key, value.asString()));
        // Arguments come as key, JSON pairs: ("k1", "{...}", "k2", null) gives k1 that JSON and k2
        // an empty string. An odd count reads past the array's end.
        for (int i = 0; i < keysAndJson.length; i += 2) {
            values.put(keysAndJson[i], keysAndJson[i + 1] == null ? "" : keysAndJson[i + 1]);
        }
        config.setDefaultsAsync(values);
    }

    /** The app's own Remote Config defaults again: the stand-in is one object that all tests share. */
    public static void appDefaults() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
    }
}
