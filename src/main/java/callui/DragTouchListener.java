/*
 * Touch handler and animation listener for the incoming-call screen's action button. It keeps its
 * gesture state in fields on IncommingCallActivity: start point, current x, a dragging flag and
 * the slide-back animator. DOWN resets that state and MOVE turns a sideways move into a drag. UP
 * or CANCEL either decides the call or starts an animator, which feeds onAnimationUpdate until the
 * button is back at 0. The isRinging flag on the activity keeps the call from being answered or
 * rejected twice.
 */
package callui;

import android.animation.ValueAnimator;
import android.telecom.Call;
import android.telecom.VideoProfile;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.prisazo.spamblocker.phonecall.service.CallService;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.IncommingCallActivity;

import databinding.ActivityIncomingCallBinding;

/**
 * Swipe on the incoming screen: the call button follows the finger sideways. Let go past a third
 * of the screen's width to the right answers the call, to the left rejects it; either closes the
 * screen (CallStateListener opens the calling screen once the call is active). A shorter swipe
 * slides the button back. The gesture state lives on the activity.
 */
public final class DragTouchListener implements View.OnTouchListener, ValueAnimator.AnimatorUpdateListener {
    public final IncommingCallActivity activity;
    public final int kind;

    public DragTouchListener(IncommingCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        IncommingCallActivity callActivity = this.activity;
        ImageView button = ((ActivityIncomingCallBinding) callActivity.getBinding()).actionButton;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running slide-back, so the animator does not fight the
                // finger.
                if (callActivity.animator != null) {
                    callActivity.animator.cancel();
                }
                callActivity.touchStartX = event.getRawX();
                callActivity.touchStartY = event.getRawY();
                // Resetting the current x means a tap with no MOVE gives a distance of 0 on
                // release.
                callActivity.touchCurrentX = callActivity.touchStartX;
                callActivity.isDragging = false;
                // Returning true on DOWN is needed, or the view gets no MOVE or UP events for this
                // gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                callActivity.touchCurrentX = event.getRawX();
                // An example: if the touch slop is 24 px, a move of 40 px sideways and 10 px down
                // starts a drag. A move of 20 px sideways does not, and neither does one of 40 px
                // sideways and 60 px down.
                float dx = callActivity.touchCurrentX - callActivity.touchStartX;
                // Only a mostly sideways move past the touch slop starts a drag.
                if (!callActivity.isDragging && Math.abs(dx) > ViewConfiguration.get(callActivity).getScaledTouchSlop()
                        && Math.abs(dx) > Math.abs(event.getRawY() - callActivity.touchStartY)) {
                    callActivity.isDragging = true;
                }
                if (callActivity.isDragging) {
                    // The button follows dx with no clamping, so it can be dragged past either
                    // edge.
                    button.setTranslationX(dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The distance comes from the last MOVE, not from the UP event's own position.
                float distance = callActivity.touchCurrentX - callActivity.touchStartX;
                Call call = CallService.currentCall;
                // CANCEL never decides the call. The threshold is a third of the width of the view
                // this listener is set on: at 1080 px wide, +400 answers, -400 rejects and +300
                // slides back.
                boolean decided = callActivity.isDragging && callActivity.isRinging && call != null
                        && event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(distance) > view.getWidth() / 3f;
                // Cleared before both paths, so the next DOWN starts from a known state.
                callActivity.isDragging = false;
                if (decided) {
                    // Cleared before answering or rejecting, so a second gesture on the closing
                    // screen cannot act on the call again.
                    callActivity.isRinging = false;
                    if (distance > 0) {
                        call.answer(VideoProfile.STATE_AUDIO_ONLY);
                    } else {
                        // false means no text reply is sent with the rejection.
                        call.reject(false, null);
                    }
                    callActivity.finish();
                    return true;
                }
                // Animates from wherever the button is now back to 0. After a tap this runs from 0
                // to 0 and leaves the button in place.
                callActivity.animator = ValueAnimator.ofFloat(button.getTranslationX(), 0f);
                callActivity.animator.addUpdateListener(this);
                callActivity.animator.start();
                return true;
            default:
                // Other actions, such as a second finger, are not consumed.
                return false;
        }
    }

    /**
     * Called on each animation frame; it copies the animated value straight into the button's
     * translation.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ((ActivityIncomingCallBinding) this.activity.getBinding()).actionButton.setTranslationX((Float) animation.getAnimatedValue());
    }
}
