/*
 * Reacts to phone-state broadcasts. When the state becomes ringing and a caller number is present,
 * it starts BaseCallService in the foreground, passing the number as the "phone_number" extra.
 */
package com.prisazo.spamblocker.phonecall.receivers;

import app.calls.BaseCallService;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public final class CallActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), TelephonyManager.ACTION_PHONE_STATE_CHANGED) && Intrinsics.areEqual(intent.getStringExtra(TelephonyManager.EXTRA_STATE), TelephonyManager.EXTRA_STATE_RINGING)) {
            String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // Ringing broadcasts without a number extra start nothing.
            if (number == null) {
                return;
            }
            Intent serviceIntent = new Intent(context, BaseCallService.class);
            serviceIntent.putExtra("phone_number", number);
            context.startForegroundService(serviceIntent);
        }
    }
}
