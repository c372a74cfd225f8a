// Stand-in for Firebase Installations' component registrar, named as written: its factory lambda a(ComponentContainer). Inert.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
