// Stand-in for Firebase Messaging's FirebaseMessaging, with its FirebaseApp field as written (a). Inert: the app has no messaging service.
package com.google.firebase.messaging;

import appinit.AppInitializer;

public class FirebaseMessaging {
    public AppInitializer a;
}
