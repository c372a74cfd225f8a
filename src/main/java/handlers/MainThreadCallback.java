/*
 * A Handler callback that handles nothing itself: handleMessage always returns false, so Android
 * passes every message on to the Handler's own handleMessage.
 */
package handlers;

import android.os.Handler;
import android.os.Message;

/**
 * Callback of the main-thread handler that MultiTypeHolder kind 4 (material's snackbar-manager role: a lock object
 * and a main-looper handler) creates. That role posts no message of its own, so every message is left to the
 * handler.
 */
public final class MainThreadCallback implements Handler.Callback {
    public MainThreadCallback(Object owner) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
