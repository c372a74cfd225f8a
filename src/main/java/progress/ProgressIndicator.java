/*
 * Extends the circular indicator with public fields that other code sets and reads across posted
 * runnables, so the state lives on the view itself rather than in the callbacks.
 */
package progress;

import android.content.Context;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * A circular progress indicator that keeps, in plain fields, the state its show/hide runnables and
 * animation callbacks read.
 */
public class ProgressIndicator extends CircularProgressIndicator {
   // progress to show once the indeterminate animation has ended
   public int indicatorDrawable;
   // true while the indicator is hidden only to switch to determinate mode
   public boolean hidden;
   // visibility to restore after the hide animation
   public int visibility = GONE;
   public int showDelay;

   public ProgressIndicator(Context context) {
      super(context);
   }

   /**
    * Jumps straight to the given progress without the animated transition, because the false
    * argument to setProgressCompat turns animation off.
    */
   public final void showDrawable(int progress) {
      setProgressCompat(progress, false);
   }
}
