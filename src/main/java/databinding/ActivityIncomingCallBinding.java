/*
 * Holds the views of the incoming-call screen: three action images, the caller's initial, name,
 * spam status and number, and two ConstraintLayout references. The views arrive ready-made through
 * the constructor, and getRoot returns rootLayout rather than layoutRoot, so the outermost layout
 * is the binding's view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisazo.spamblocker.phonecall.utils.CustomTextView;

/**
 * View binding of the incoming-call layout (activity_incoming_call); IncommingCallActivity builds
 * it. The root has an id of its own (layout_root), so it is passed twice.
 */
public final class ActivityIncomingCallBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView actionButton;
    public final ImageView endCallImage;
    public final ImageView rejectImage;
    public final ConstraintLayout layoutRoot;
    public final TextView initialText;
    public final CustomTextView nameText;
    public final TextView spamStatusText;
    public final TextView phoneNumberText;

    /**
     * Every field is set as given with no null check, so a missing view shows up only when its
     * field is first used.
     */
    public ActivityIncomingCallBinding(ConstraintLayout rootLayout, ImageView actionButton, ImageView endCallImage, ImageView rejectImage, ConstraintLayout layoutRoot, TextView initialText, CustomTextView nameText, TextView spamStatusText, TextView phoneNumberText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.endCallImage = endCallImage;
        this.rejectImage = rejectImage;
        this.layoutRoot = layoutRoot;
        this.initialText = initialText;
        this.nameText = nameText;
        this.spamStatusText = spamStatusText;
        this.phoneNumberText = phoneNumberText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
