/*
 * InCallService that records the active call for the rest of the app and starts caller handling
 * off the main thread. onCallAdded stores the call in currentCall, registers CallStateListener and
 * takes the number from the call handle. It then launches IncomingCallNotifier on the IO
 * dispatcher. onCreate puts the service in the foreground on the "call_channel" channel.
 */
package com.prisazo.spamblocker.phonecall.service;

import androidx.core.app.NotificationCompat;
import android.content.pm.ServiceInfo;

import app.calls.CallStateListener;
import app.calls.IncomingCallNotifier;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Notification;
import android.net.Uri;
import android.os.Build;
import android.telecom.Call;
import android.telecom.InCallService;

import com.prisazo.spamblocker.phonecall.R;

public final class CallService extends InCallService {
    public String callerNumber = "";
    public final CallStateListener callStateCallback = new CallStateListener(this);

    /**
     * Static so other components can reach the live call; it holds the most recently added call,
     * so a later call replaces an earlier one.
     */
    public static Call currentCall;
    @Override
    public final void onCallAdded(final Call call) {
        super.onCallAdded(call);
        currentCall = call;
        if (call != null) {
            call.registerCallback(this.callStateCallback);
        }
        String number = null;
        if (call != null) {
            Call.Details details = call.getDetails();
            if (details != null) {
                Uri handle = details.getHandle();
                if (handle != null) {
                    // For a tel: handle the scheme-specific part is the number itself, e.g.
                    // tel:+15551234 gives +15551234.
                    number = handle.getSchemeSpecificPart();
                }
            }
        }
        this.callerNumber = number != null ? number : "";
        // The scope has no parent job, so this work is not tied to the service's lifetime.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IncomingCallNotifier(null, call, this));
    }

    @Override
    public final void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        // Removing a call other than the stored one, such as an earlier call already replaced,
        // leaves currentCall unchanged.
        if (Intrinsics.areEqual(call, currentCall)) {
            currentCall = null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "call_channel");
        builder.setContentTitle("Đang xử lý cuộc gọi");
        builder.setSmallIcon(R.drawable.ic_calling);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        Notification notification = builder.build();
        // From Android 14 a foreground service states its type when starting, so the phone-call
        // type is passed; older versions use the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
            return;
        }
        startForeground(1, notification);
    }
}
