/*
 * Binds dialog_block_country: a ConstraintLayout acting as the country selector, a cancel
 * ImageView, the country-code TextView and an add TextView. inflate inflates detached, attaches
 * only on request, then calls bind. bind looks up each child in order and throws with the resource
 * name of the first id it cannot find.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout dialog_block_country: the block-a-country dialog.
 */
public final class ObleViaDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout countrySelector;
    public final ImageView cancelButton;
    public final TextView countryText;
    public final TextView addButton;

    /**
     * Stores the references without checks. bind calls it only after every lookup has succeeded,
     * so no field of a binding made by bind is null.
     */
    public ObleViaDialogBinding(ConstraintLayout root, ConstraintLayout countrySelector, ImageView cancelButton, TextView countryText, TextView addButton) {
        this.root = root;
        this.countrySelector = countrySelector;
        this.cancelButton = cancelButton;
        this.countryText = countryText;
        this.addButton = addButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ObleViaDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ObleViaDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_block_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order cl_select, iv_close_dialog, tv_country_code, tv_add, tv_content,
     * tv_title, and the first failure stops the rest. For example, a layout missing both tv_add
     * and tv_title reports tv_add.
     */
    public static ObleViaDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cl_select;
            ConstraintLayout countrySelector = ViewBindings.findChildViewById(rootView, id);
            if (countrySelector == null) {
                break missingId;
            }
            id = R.id.iv_close_dialog;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.tv_country_code;
            TextView countryText = ViewBindings.findChildViewById(rootView, id);
            if (countryText == null) {
                break missingId;
            }
            id = R.id.tv_add;
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            // These two views must be present for bind to succeed, yet neither is kept in a field.
            id = R.id.tv_content;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ObleViaDialogBinding((ConstraintLayout) rootView, countrySelector, cancelButton, countryText, addButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
