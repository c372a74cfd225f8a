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
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ConstraintLayout layoutRoot;
    public final TextView initialText;
    public final CustomTextView nameText;
    public final TextView extraText;
    public final TextView phoneNumberText;
    // The same views under the names MultiAction reads them by.
    public final ImageView callButton;
    public final ImageView spamLayout;
    public final ImageView safeLayout;
    public final TextView statusLabel;

    public ActivityIncomingCallBinding(ConstraintLayout rootLayout, ImageView actionButton, ImageView secondImage, ImageView thirdImage, ConstraintLayout layoutRoot, TextView initialText, CustomTextView nameText, TextView extraText, TextView phoneNumberText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.layoutRoot = layoutRoot;
        this.initialText = initialText;
        this.nameText = nameText;
        this.extraText = extraText;
        this.phoneNumberText = phoneNumberText;
        this.callButton = actionButton;
        this.spamLayout = secondImage;
        this.safeLayout = thirdImage;
        this.statusLabel = extraText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
