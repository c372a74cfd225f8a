/*
 * Drives widget updates from drawable animation events, with the mode fixed at construction. When
 * an animation ends, mode 0 switches a ProgressIndicator to determinate and shows its
 * indicatorDrawable. Mode 1 reapplies the indicator's stored visibility unless hidden is set, and
 * other modes retint the drawable from a MaterialCheckBox. When an animation starts, only mode 2
 * acts.
 */
package progress;



import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Modes 0 and 1 need a ProgressIndicator target and mode 2 needs a MaterialCheckBox. Any other
 * target type throws ClassCastException when cast.
 */
public final class DrawableCallback extends Animatable2Compat.AnimationCallback {
   public Animatable2.AnimationCallback listener;
   public final int mode;
   public final View target;

   public DrawableCallback(View target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   public final void onAnimationEnd(Drawable drawable) {
      switch (this.mode) {
         case 0:
            ProgressIndicator indicator = (ProgressIndicator)this.target;
            indicator.setIndeterminate(false);
            indicator.showDrawable(indicator.indicatorDrawable);
            return;
         case 1:
            ProgressIndicator progressView = (ProgressIndicator)this.target;
            if (!progressView.hidden) {
               progressView.setVisibility(progressView.visibility);
            }

            return;
         default:
            // Every mode other than 0 and 1 ends up here, so its target must be a MaterialCheckBox.
            ColorStateList tintList = ((MaterialCheckBox)this.target).getButtonTintList();
            if (tintList != null) {
               // The full tint list replaces the single colour set in onAnimationStart, so the
               // drawable follows later state changes again.
               drawable.setTintList(tintList);
            }
      }
   }

   public void onAnimationStart(Drawable drawable) {
      switch (this.mode) {
         case 2:
            MaterialCheckBox tintedView = (MaterialCheckBox)this.target;
            ColorStateList tintList = tintedView.getButtonTintList();
            if (tintList != null) {
               // Picks the colour for the box's current drawable state, falling back to the list's
               // default colour.
               drawable.setTint(tintList.getColorForState(tintedView.getDrawableState(), tintList.getDefaultColor()));
            }
            return;
         default:
      }
   }

   public final void onDrawable(Drawable drawable) {
   }
}
