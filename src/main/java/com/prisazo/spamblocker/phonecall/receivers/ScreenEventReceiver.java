/*
 * One receiver class used by three screens, picked by kind. Kind 1 reacts only to "action_reload"
 * and reloads a ContactDetailActivity's call history. Every other kind finishes its activity on
 * "CALL_ENDED" and ignores anything else.
 */
package com.prisazo.spamblocker.phonecall.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

/**
 * Screen receiver, picked by kind: 1 reloads the contact detail's call history on "action_reload";
 * 2 (calling screen) and 3 (incoming screen) finish their activity on "CALL_ENDED".
 */
public final class ScreenEventReceiver extends BroadcastReceiver {
    public final Activity activity;
    public final int kind;

    public ScreenEventReceiver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, and the equals calls below are written
        // constant-first, so null matches no branch.
        String action = intent != null ? intent.getAction() : null;
        if (this.kind == 1) {
            if ("action_reload".equals(action)) {
                ((ContactDetailActivity) this.activity).loadCallHistory(true);
            }
        } else if ("CALL_ENDED".equals(action)) {
            // Any kind other than 1, not just 2 and 3, finishes on this action.
            this.activity.finish();
        }
    }
}
