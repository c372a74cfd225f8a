package com.prisazo.spamblocker.phonecall.service;

import H.p_2;

import app.calls.CallStateListener;
import app.calls.BlockedCallCheck;

import Q7.i_2;

import Z7.C_2;
import Z7.v_2;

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
     * Static so other components can reach the active call; onCallRemoved may clear it.
     */
    public static Call currentCall;
    @Override
    public final void onCallAdded(final Call call) {
        super.onCallAdded(call);
        currentCall = call;
        if (call != null) {
            call.registerCallback(this.callStateCallback);
        }
        String num = null;
        if (call != null) {
            Call.Details details = call.getDetails();
            if (details != null) {
                Uri handle = details.getHandle();
                if (handle != null) {
                    num = handle.getSchemeSpecificPart();
                }
            }
        }
        // A call with no details or handle leaves callerNumber empty, never null.
        this.callerNumber = num != null ? num : "";
        v_2.j(v_2.a(C_2.b), null, new BlockedCallCheck(null, call, this), 3);
    }

    @Override
    public final void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        if (i_2.a(call, currentCall)) {
            currentCall = null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Posts on the "call_channel" channel that MyApplication creates at startup.
        p_2 builder = new p_2(this, "call_channel");
        builder.e = p_2.b("Đang xử lý cuộc gọi");
        builder.s.icon = R.drawable.ic_calling;
        builder.j = 1;
        Notification notification = builder.a();
        // From API 34 the form taking a service type is used, passing 4; older releases use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(1, notification, 4);
            return;
        }
        startForeground(1, notification);
    }
}
