/*
 * One click handler shared by several screens: invoke ignores the clicked view, casts target to
 * the type its kind expects and always returns Unit.INSTANCE. Kinds 3 and 4 read the live call
 * from CallService.currentCall and finish their activity on every path. Any kind without its own
 * case casts target to Dialog, so a target of another type throws ClassCastException.
 */
package actions;

import android.app.Dialog;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.VideoProfile;
import android.view.View;

import com.obvero.ui.intro.IntroActivity;
import com.prisazo.spamblocker.phonecall.service.CallService;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.CallingActivity;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.IncommingCallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click actions of several screens, picked by kind: 1 and 9 close a dialog, 3 ends the call of the
 * calling screen, 4 answers or rejects from the incoming screen, 5 leaves the intro's full-screen ad page.
 */
public final class ThrowableConsumer extends Lambda<Unit> implements Function1<View, Unit> {
    public final Object target;
    public final int kind;

    public ThrowableConsumer(Object target, int kind) {
        // Arity 1 matches the single View parameter of Function1.
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        switch (this.kind) {
            case 3: {
                Call call = CallService.currentCall;
                if (call != null) {
                    call.disconnect();
                }
                ((CallingActivity) this.target).finish();
                break;
            }
            case 4: {
                IncommingCallActivity activity = (IncommingCallActivity) this.target;
                Call call = CallService.currentCall;
                // Three outcomes: a call with isCallActive set is rejected without a text reply,
                // any other current call is answered audio-only and handed to CallingActivity, and
                // with no current call the screen only closes.
                if (call != null && activity.isCallActive) {
                    call.reject(false, null);
                } else if (call != null) {
                    call.answer(VideoProfile.STATE_AUDIO_ONLY);
                    Intent intent = new Intent(activity, CallingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The number is copied from this screen's launch intent, so a missing extra is
                    // passed on as null.
                    intent.putExtra("phone_number", activity.getIntent().getStringExtra("phone_number"));
                    activity.startActivity(intent);
                }
                activity.finish();
                break;
            }
            case 5:
                ((IntroActivity) this.target).goToNextSlide();
                break;
            default:
                ((Dialog) this.target).dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
