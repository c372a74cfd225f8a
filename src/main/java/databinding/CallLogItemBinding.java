/*
 * Holds one call-log row: the row's root layout and its name text.
 */
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout item_log_call, written in the form view binding generates.
 */
public final class CallLogItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView nameView;
    public final ConstraintLayout rootView;

    public CallLogItemBinding(ConstraintLayout root, TextView nameView) {
        this.root = root;
        // rootView is the same object as root, so either field reaches the row's layout.
        this.rootView = root;
        this.nameView = nameView;
    }

    /** The form ItemAdapter calls, with the number R8 gave the merged binding class as its last argument (not kept). */
    public CallLogItemBinding(ConstraintLayout root, TextView nameView, int mergedKind) {
        this(root, nameView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
