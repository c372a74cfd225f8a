/*
 * Self-reposting check that closes a call screen once the call is over. CallService.currentCall is
 * read on each run. While the call is still live, this same Runnable is posted again on the
 * screen's own handler, which makes it a poll with a one-second interval.
 */
package callui;

import android.app.Activity;
import android.os.Handler;
import android.telecom.Call;

import com.prisazo.spamblocker.phonecall.service.CallService;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.CallingActivity;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.IncommingCallActivity;

/**
 * Posted by the call screens in onResume: finishes the screen once there is no call or it is
 * disconnected, else checks again a second later on the screen's handler (kind 4 CallingActivity,
 * kind 5 IncommingCallActivity), which onPause clears.
 */
public final class DismissTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public DismissTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Call call = CallService.currentCall;
        // No current call counts the same as a disconnected one, so the screen never stays open
        // without a call.
        if (call == null || call.getState() == Call.STATE_DISCONNECTED) {
            this.activity.finish();
            return;
        }
        // Any kind other than 4 is cast to IncommingCallActivity, so kind must match the activity
        // passed in.
        Handler handler = this.kind == 4 ? ((CallingActivity) this.activity).handler : ((IncommingCallActivity) this.activity).handler;
        // Reposting this very instance lets one removeCallbacks with it stop the loop. The screen
        // finishes at most about 1000 ms after the call ends.
        handler.postDelayed(this, 1000L);
    }
}
