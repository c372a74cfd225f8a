/*
 * Relays telecom call state changes for one CallService. The dialing and active states each bring
 * CallingActivity forward with the service's current callerNumber. The disconnected state sends a
 * "CALL_ENDED" broadcast. Every state is logged, and other states do nothing more.
 */
package app.calls;

import android.content.Intent;
import android.telecom.Call;
import android.util.Log;

import com.prisazo.spamblocker.phonecall.service.CallService;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.CallingActivity;

public final class CallStateListener extends android.telecom.Call.Callback {
    /**
     * Read again on each state change, so the activity gets whatever callerNumber the service
     * holds at that moment.
     */
    public final CallService service;

    public CallStateListener(CallService callService) {
        this.service = callService;
    }

    @Override
    public final void onStateChanged(android.telecom.Call call, int state) {
        super.onStateChanged(call, state);
        Log.d("TAG2122", " state:   " + state);
        CallService callService = this.service;
        if (state == Call.STATE_DIALING) {
            Intent intent = new Intent(callService, CallingActivity.class);
            // NEW_TASK is needed because a service starts the activity. CLEAR_TOP makes the later
            // active-state launch go to the task's existing CallingActivity instead of stacking a
            // second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("phone_number", callService.callerNumber);
            callService.startActivity(intent);
            return;
        }
        if (state == Call.STATE_ACTIVE) {
            Intent intent = new Intent(callService, CallingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("phone_number", callService.callerNumber);
            callService.startActivity(intent);
            return;
        }
        if (state == Call.STATE_DISCONNECTED) {
            // The broadcast names only an action, so only receivers registered for "CALL_ENDED"
            // see it.
            callService.sendBroadcast(new Intent("CALL_ENDED"));
        }
    }
}
