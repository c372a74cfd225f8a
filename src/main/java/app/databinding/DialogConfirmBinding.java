/*
 * Turns the confirm-dialog layout into a typed holder of its title, message and two button views.
 * Both inflate forms end in bind, which fetches the four views in order. It either returns a
 * filled instance or throws NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout dialog_confirm: the confirm dialog with a title, a message and two buttons.
 */
public final class DialogConfirmBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView messageView;
    /**
     * The field names describe roles while the layout ids are confirm_positive and
     * confirm_negative; bind is the only place that maps one to the other.
     */
    public final TextView positiveButton;
    public final TextView negativeButton;

    public DialogConfirmBinding(ConstraintLayout root, TextView titleView, TextView messageView, TextView positiveButton, TextView negativeButton) {
        this.root = root;
        this.titleView = titleView;
        this.messageView = messageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        // No parent: the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, and the view is added below only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogConfirmBinding bind(View rootView) {
        int id;
        // A break from this block carries the id of the failed lookup to the throw; for example,
        // with confirm_title present but confirm_message absent, the error names confirm_message.
        missingId: {
            id = R.id.confirm_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.confirm_message;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.confirm_positive;
            TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }
            id = R.id.confirm_negative;
            TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // after all four views were found.
            return new DialogConfirmBinding((ConstraintLayout) rootView, titleView, messageView, positiveButton, negativeButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
