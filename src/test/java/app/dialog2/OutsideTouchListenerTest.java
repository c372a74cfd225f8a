/*
 * Shows a real Dialog in a Robolectric activity, sends an OutsideTouchListener one ACTION_UP far
 * outside the given rectangle, and expects the dialog to be closed.
 */
package app.dialog2;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutsideTouchListenerTest {
    @Test
    public void aTapOutsideTheContentClosesTheDialog() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new TextView(activity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The looper is drained so the dialog window is attached before its decor view is read.
        ShadowLooper.idleMainLooper();
        View decorView = dialog.getWindow().getDecorView();
        // The Rect has zero width and height (left and right are both 10, top and bottom both 20),
        // so a touch at (5000, 5000) lies outside it.
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(10, 20, 10, 20));
        long now = SystemClock.uptimeMillis();

        listener.onTouch(decorView, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5000f, 5000f, 0));
        // Draining the looper again lets any close posted to the main thread run before isShowing
        // is read.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
    }
}
