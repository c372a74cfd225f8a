/*
 * Reloads Home's call lists whenever the observed content changes, with callbacks delivered on the
 * given Handler.
 */
package app.calllog;

import android.database.ContentObserver;
import android.os.Handler;

import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * Watches the call log for Home and reloads its lists on every change. register registers this observer and loads the
 * logs (while the app is not the default dialer); Home's permission sheet runs it once the call log may be read.
 */
public final class CallLogObserver extends ContentObserver {
    public final HomeActivity activity;
    /**
     * register is stored here but never called by this class; callers invoke it.
     */
    public final Function0 register;

    public CallLogObserver(Handler handler, HomeActivity activity, Function0 register) {
        super(handler);
        this.activity = activity;
        this.register = register;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // selfChange is ignored, so every notification triggers a full reload.
        this.activity.loadCallLogs();
    }
}
