/*
 * Click handler for the dialer screen's buttons that reads the numberInput field through the
 * activity's binding: kind 0 clears the field, and any other kind dials what it holds.
 */
package calllog;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.call_log.CallDialerActivity;

import databinding.CallDialerBinding;

public final class CallDialerClickListener implements View.OnClickListener {
    public final int kind;
    public final CallDialerActivity activity;

    public CallDialerClickListener(CallDialerActivity callDialerActivity, int kind) {
        this.kind = kind;
        this.activity = callDialerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallDialerActivity callDialerActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // Both branches cast getBinding to CallDialerBinding, so the activity's binding
                // must be of that type.
                Intrinsics.checkNotNullParameter(callDialerActivity, "this$0");
                ((CallDialerBinding) callDialerActivity.getBinding()).numberInput.setText("");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(callDialerActivity, "this$0");
                // The text is not trimmed, so input made only of spaces counts as non-empty and
                // reaches placeCall; only a zero-length field is logged and dropped.
                String phoneNumber = ((CallDialerBinding) callDialerActivity.getBinding()).numberInput.getText().toString();
                if (phoneNumber.length() > 0) {
                    callDialerActivity.placeCall(phoneNumber);
                    return;
                } else {
                    Log.d("CallDialerActivity", "phoneNumber is null");
                    return;
                }
            }
        }
    }
}
