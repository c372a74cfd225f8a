/*
 * Inflates or wraps the feedback dialog and keeps its send button, its two text fields, its
 * container and its close icon. bind checks eight children in a fixed order and throws on the
 * first one that is missing, naming it. Three labels are only checked for presence and are not
 * stored.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout dialog_send_feedback: the feedback dialog.
 */
public final class FeedbackDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView sendButton;
    public final EditText messageInput;
    public final EditText titleInput;
    public final FrameLayout container;
    public final ImageView closeIcon;

    public FeedbackDialogBinding(ConstraintLayout root, TextView sendButton, EditText messageInput, EditText titleInput, FrameLayout container, ImageView closeIcon) {
        this.root = root;
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.titleInput = titleInput;
        this.container = container;
        this.closeIcon = closeIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FeedbackDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedbackDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, and parent only supplies layout params, so it is
        // attached by hand when asked. Passing true with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_send_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedbackDialogBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so when a lookup fails the label's block exits with
        // that id still set for the error message.
        missingId: {
            id = R.id.btn_feedback_send;
            TextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }
            id = R.id.edt_feedback_content;
            EditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }
            id = R.id.edt_feedback_title;
            EditText titleInput = ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }
            id = R.id.fr_feedback;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.iv_close_feedback;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            // The tv_feedback labels must exist for bind to succeed, even though the binding holds
            // no field for them.
            id = R.id.tv_feedback_1;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_feedback_2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_feedback_3;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws.
            return new FeedbackDialogBinding((ConstraintLayout) rootView, sendButton, messageInput, titleInput, container, closeIcon);
        }
        // getResourceName gives the full "package:id/name" form, for example ending in
        // id/fr_feedback when the container is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
