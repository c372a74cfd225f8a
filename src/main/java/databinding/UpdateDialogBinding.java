/*
 * Holds the views of the app-update dialog as public final fields: a later button, an update
 * button, a close icon and a version text. It has no inflate or bind method, so its views arrive
 * through the constructor unchecked.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout dialog_app_update, written in the form view binding generates.
 */
public final class UpdateDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView laterButton;
    public final TextView updateButton;
    public final ImageView closeButton;
    public final TextView versionText;

    /**
     * laterButton, updateButton and versionText are all TextViews, so only their position tells
     * them apart.
     */
    public UpdateDialogBinding(ConstraintLayout root, TextView laterButton, TextView updateButton, ImageView closeButton, TextView versionText) {
        this.root = root;
        this.laterButton = laterButton;
        this.updateButton = updateButton;
        this.closeButton = closeButton;
        this.versionText = versionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
