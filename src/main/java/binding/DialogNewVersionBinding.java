/*
 * Holds the views of the new-version dialog, from its root down to its two buttons, its close
 * icon, its version label and its ad container. It has no inflate or bind of its own, so callers
 * must find these views and pass them in.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout dialog_new_version, written in the form view binding generates.
 */
public final class DialogNewVersionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView laterButton;
    public final TextView updateButton;
    public final FrameLayout adContainer;
    public final ImageView closeButton;
    public final TextView versionText;

    /**
     * Each argument is kept as given and nothing is checked for null, so a caller that passes null
     * gets a null field.
     */
    public DialogNewVersionBinding(ConstraintLayout root, TextView laterButton, TextView updateButton, FrameLayout adContainer, ImageView closeButton, TextView versionText) {
        this.root = root;
        this.laterButton = laterButton;
        this.updateButton = updateButton;
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.versionText = versionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
