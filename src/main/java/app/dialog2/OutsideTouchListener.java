/*
 * Touch handler for a dialog's decor view: touches inside the content area pass through, and all
 * other touches are sent to the dialog itself.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;

        left = rect.left;
        top = rect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View decorView, MotionEvent event) {
        View content = decorView.findViewById(android.R.id.content);
        int left = this.left + content.getLeft();
        int top = this.top + content.getTop();
        int right = left + content.getWidth();
        // The area is the content view's bounds shifted by the stored rect origin. For example,
        // rect origin 40,100 with content at 0,0 sized 200 by 300 gives x 40 to 240 and y 100 to
        // 400.
        RectF area = new RectF(left, top, right, top + content.getHeight());
        if (area.contains(event.getX(), event.getY())) {
            return false;
        }
        // Touches outside the content are handed to the dialog as outside events
        MotionEvent copy = MotionEvent.obtain(event);
        // Only ACTION_UP becomes ACTION_OUTSIDE; every other action reaches the dialog unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        decorView.performClick();
        return dialog.onTouchEvent(copy);
    }
}
