package calllog;

import C7.A_2;

import P7.l;

import Q7.i_2;
import Q7.j_2;

import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.call_log.CallDialerActivity;

/**
 * Callback shared by two call sites. The kind sets how arg is read: kind 0 expects a String
 * number, and any other kind expects a View.
 */
public final class CallDialerCallback extends j_2 implements l {
    public final int kind;
    public final CallDialerActivity activity;

    public CallDialerCallback(CallDialerActivity callDialerActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = callDialerActivity;
    }

    @Override // P7.l
    public final Object invoke(Object arg) {
        A_2 unit = A_2.a;
        CallDialerActivity callDialerActivity = this.activity;
        switch (this.kind) {
            // A non-String arg fails the cast here.
            case 0:
                String phoneNumber = (String) arg;
                i_2.f(phoneNumber, "phoneNumber");
                int zero = CallDialerActivity.ZERO;
                callDialerActivity.placeCall(phoneNumber);
                return unit;
            // The View is ignored and the tap just closes the dialer.
            default:
                View view = (View) arg;
                callDialerActivity.finish();
                return unit;
        }
    }
}
