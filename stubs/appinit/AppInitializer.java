// Stand-in for FirebaseApp as the Firebase Messaging internals see it (written appinit.AppInitializer):
// checkNotDeleted, the application context and isDataCollectionDefaultEnabled. Inert.
package appinit;

import android.content.Context;

public class AppInitializer {
    public Context applicationContext;

    /**
     * Never throws here, while FirebaseApp.checkNotDeleted throws once the app is deleted.
     */
    public void ensureActive() {
    }

    public boolean isCollectionEnabled() {
        return false;
    }
}
