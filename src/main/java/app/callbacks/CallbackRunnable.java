/*
 * Wraps one deferred call in a Runnable so it can be posted and run later. The call either starts
 * a foreground service with a notification or reports a resize to a custom-tabs callback. The
 * constructor used fixes kind, and run() relies on kind to cast target and payload back to the
 * types that constructor took.
 */
package app.callbacks;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import androidx.browser.customtabs.CustomTabsCallback;

// Runs one of two posted callbacks, chosen by kind.
public final class CallbackRunnable implements Runnable {

    /**
     * kind 0 comes from the foreground-service constructor and 1 from the callback constructor.
     * run() treats any kind other than 0 as the custom-tabs callback case.
     */
    public final int kind;
    public final Object target;
    public final Parcelable payload;
    /**
     * For kind 1 this holds the first int argument passed to onActivityResized; it is not a
     * notification id.
     */
    public final int notificationId;
    public final int type;

    public CallbackRunnable(SystemForegroundService target, int notificationId, Notification payload, int type) {
        this.kind = 0;
        this.target = target;
        this.notificationId = notificationId;
        this.payload = payload;
        this.type = type;
    }

    public CallbackRunnable(CustomTabsCallback target, int notificationId, int type, Bundle payload) {
        this.kind = 1;
        this.target = target;
        this.notificationId = notificationId;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // These casts hold only because the kind 0 constructor is the one that stored a
                // SystemForegroundService and a Notification.
                Notification notification = (Notification) this.payload;
                int type = this.type;
                ((SystemForegroundService) this.target).startForeground(this.notificationId, notification, type);
                return;
            }
            default: {
                CustomTabsCallback callback = (CustomTabsCallback) this.target;
                int type = this.type;
                Bundle bundle = (Bundle) this.payload;
                callback.onActivityResized(this.notificationId, type, bundle);
            }
        }
    }
}
