/*
 * Holds the calling screen's views: an action button, a calling image, and the caller's initial,
 * name and number, with rootLayout as the binding's view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisazo.spamblocker.phonecall.utils.CustomTextView;

/**
 * View binding of the calling screen's layout (activity_calling); CallingActivity builds it.
 */
public final class CallingBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView actionButton;
    public final ImageView callingImage;
    public final TextView initialText;
    public final CustomTextView nameText;
    public final TextView phoneNumberText;

    /**
     * Each argument is stored as given without null checks, so a missing view surfaces only when
     * its field is first used.
     */
    public CallingBinding(ConstraintLayout rootLayout, ImageView actionButton, ImageView callingImage, TextView initialText, CustomTextView nameText, TextView phoneNumberText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.callingImage = callingImage;
        this.initialText = initialText;
        this.nameText = nameText;
        this.phoneNumberText = phoneNumberText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
