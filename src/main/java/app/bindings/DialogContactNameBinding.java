/*
 * Binds the views of dialog_contact_name: the name EditText, a close ImageView and an add
 * TextView. inflate inflates detached, attaches only on request, and delegates to bind. bind
 * checks five ids in a fixed order and either builds the binding or throws.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout dialog_contact_name: the dialog that takes a name for the number.
 */
public final class DialogContactNameBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText nameInput;
    public final ImageView closeButton;
    public final TextView addButton;

    public DialogContactNameBinding(ConstraintLayout root, EditText nameInput, ImageView closeButton, TextView addButton) {
        this.root = root;
        this.nameInput = nameInput;
        this.closeButton = closeButton;
        this.addButton = addButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogContactNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attach false so that the returned view is the layout root.
     * attachToParent true requires a non-null parent.
     */
    public static DialogContactNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_contact_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogContactNameBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so when a break exits the block it holds the first
        // missing view's id. For example, if tv_add is absent the message names tv_add, and
        // tv_content is never checked.
        missingId: {
            id = R.id.edt_contact_name;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.iv_close_dialog;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.tv_add;
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            // tv_content and tv_title must exist for bind to succeed, but they have no field; they
            // are only checked, not kept.
            id = R.id.tv_content;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new DialogContactNameBinding((ConstraintLayout) rootView, nameInput, closeButton, addButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
