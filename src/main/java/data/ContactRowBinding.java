/*
 * Holds the three views of a contact row, handed in by the caller rather than looked up by id, and
 * exposes the root as the binding's view.
 */
package data;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.prisazo.spamblocker.phonecall.utils.CustomTextView;

/**
 * View binding of the layout item_phone_contact, written in the form view binding generates.
 */
public final class ContactRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView titleView;
    public final TextView subtitleView;

    public ContactRowBinding(ConstraintLayout root, CustomTextView titleView, TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** The form ItemAdapter calls, with the number R8 gave the merged binding class as its last argument (not kept). */
    public ContactRowBinding(ConstraintLayout root, CustomTextView titleView, TextView subtitleView, int mergedKind) {
        this(root, titleView, subtitleView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
