/*
 * Inflates the block-a-number dialog and binds the views callers use: the input and
 * country-selector layouts, the number field, the country code text, the close and add buttons and
 * a divider line. inflate always creates the tree detached and attaches it only on request before
 * calling bind; bind looks up ten ids in order, keeping seven and only checking three, and throws
 * naming the first id it cannot find.
 */
package databinding;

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
 * View binding of layout dialog_enter_number: the block-a-number dialog.
 */
public final class DialogEnterNumberBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout inputLayout;
    public final ConstraintLayout countrySelector;
    public final EditText numberInput;
    public final ImageView closeButton;
    public final TextView codeInput;
    public final TextView addButton;
    public final View divider;

    public DialogEnterNumberBinding(ConstraintLayout root, ConstraintLayout inputLayout, ConstraintLayout countrySelector, EditText numberInput, ImageView closeButton, TextView codeInput, TextView addButton, View divider) {
        this.root = root;
        this.inputLayout = inputLayout;
        this.countrySelector = countrySelector;
        this.numberInput = numberInput;
        this.closeButton = closeButton;
        this.codeInput = codeInput;
        this.addButton = addButton;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Parentless form: the root is inflated without parent layout params and left unattached.
     */
    public static DialogEnterNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEnterNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the dialog's own root instead of the parent, which
        // bind needs; addView then attaches it, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_enter_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEnterNumberBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks to the single throw, with id still holding the id it sought.
        // Example: with cl_input and cl_select present but edt_phone_number absent, id stops at
        // edt_phone_number and the message names it.
        missingId: {
            id = R.id.cl_input;
            ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.cl_select;
            ConstraintLayout countrySelector = ViewBindings.findChildViewById(rootView, id);
            if (countrySelector == null) {
                break missingId;
            }
            id = R.id.edt_phone_number;
            EditText numberInput = ViewBindings.findChildViewById(rootView, id);
            if (numberInput == null) {
                break missingId;
            }
            id = R.id.iv_close_dialog;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.tv_country_code;
            TextView codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }
            id = R.id.tv_add;
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.view_line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The dropdown icon, content text and title must exist for bind to succeed but are not
            // stored, so callers cannot reach them through this binding.
            id = R.id.iv_dropdown;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_content;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type fails the cast with
            // ClassCastException.
            return new DialogEnterNumberBinding((ConstraintLayout) rootView, inputLayout, countrySelector, numberInput, closeButton, codeInput, addButton, divider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
