/*
 * Kotlin single-argument callback bound to a CallDialerActivity. Kind 0 takes a phone-number
 * String and places a call with it, and any other kind ignores its View argument and finishes the
 * activity.
 */
package calllog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.call_log.CallDialerActivity;

public final class CallDialerCallback extends Lambda implements Function1 {
    public final int kind;
    public final CallDialerActivity activity;

    public CallDialerCallback(CallDialerActivity callDialerActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = callDialerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        CallDialerActivity callDialerActivity = this.activity;
        switch (this.kind) {
            case 0:
                // A null number fails the Intrinsics check before placeCall is reached, and an
                // argument that is not a String fails the cast.
                String phoneNumber = (String) arg;
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                callDialerActivity.placeCall(phoneNumber);
                return unit;
            default:
                View view = (View) arg;
                callDialerActivity.finish();
                return unit;
        }
    }
}
