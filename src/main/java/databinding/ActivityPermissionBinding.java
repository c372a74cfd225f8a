/*
 * Holds the permission screen's views: an ad frame, two icons and an action text, passed in
 * ready-made, with the root serving as the binding's view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout activity_permission, written in the form view binding generates.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final ImageView optionIcon;
    public final ImageView dialerIcon;
    public final TextView actionText;

    /**
     * Stores each argument unchecked; callers must supply views already found in the layout.
     */
    public ActivityPermissionBinding(ConstraintLayout root, FrameLayout adFrame, ImageView optionIcon, ImageView dialerIcon, TextView actionText) {
        this.root = root;
        this.adFrame = adFrame;
        this.optionIcon = optionIcon;
        this.dialerIcon = dialerIcon;
        this.actionText = actionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
