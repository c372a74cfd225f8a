// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue: one config value and where it came from.
package com.google.firebase.remoteconfig;

/**
 * Firebase's interface also declares asByteArray, which this stub leaves out.
 */
public interface FirebaseRemoteConfigValue {
    String asString();

    boolean asBoolean();

    long asLong();

    double asDouble();

    int getSource();
}
