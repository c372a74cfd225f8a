/*
 * Click handler for the calling screen's background: every tap calls the activity's
 * hideSystemBars. The kind field is stored but not read, so all instances act the same.
 */
package callui;

import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.incoming_call.CallingActivity;

/**
 * Tap on the calling screen's background: hides the system bars again.
 */
public final class CallClickListener implements View.OnClickListener {
    public final CallingActivity activity;
    public final int kind;

    public CallClickListener(CallingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.hideSystemBars();
    }
}
