// Stand-in for Cloud Firestore's component registrar, named as written: its factory lambda a(ComponentContainer).
// Inert (no component system here).
package com.google.firebase.firestore;

import com.google.firebase.components.ComponentContainer;

public class FirestoreRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
