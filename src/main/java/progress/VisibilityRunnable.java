/*
 * Shows a ProgressIndicator in mode 0 and hides it in any other mode. Hiding turns off the current
 * drawable through IndeterminateDrawable.setVisible, which throws ClassCastException for any other
 * drawable type. The view is then set INVISIBLE only when neither its progress nor its
 * indeterminate drawable is still visible, with a missing drawable counting as not visible.
 */
package progress;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.progressindicator.IndeterminateDrawable;

public final class VisibilityRunnable implements Runnable {
   public final int mode;
   public final ProgressIndicator view;

   public VisibilityRunnable(ProgressIndicator view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            ProgressIndicator shown = this.view;
            if (shown.showDelay > 0) {
               SystemClock.uptimeMillis();
            }

            shown.setVisibility(View.VISIBLE);
            return;
         default:
            ProgressIndicator hidden = this.view;
            ((IndeterminateDrawable)hidden.getCurrentDrawable()).setVisible(false, false, true);
            if ((hidden.getProgressDrawable() == null || !hidden.getProgressDrawable().isVisible())
               && (hidden.getIndeterminateDrawable() == null || !hidden.getIndeterminateDrawable().isVisible())) {
               hidden.setVisibility(View.INVISIBLE);
            }

            hidden.getClass();
      }
   }
}
