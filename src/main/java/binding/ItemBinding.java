/*
 * Inflates or wraps one blocked-number row and keeps the row root, its details layout and three
 * text views. bind checks five children and throws on the first one that is missing, naming it.
 * The avatar has to exist but is not stored.
 */
package binding;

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
 * View binding of layout item_block_number: a blocked-number row.
 */
public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout detailsLayout;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView singleNumberView;

    public ItemBinding(ConstraintLayout root, ConstraintLayout detailsLayout, TextView nameView, TextView phoneView, TextView singleNumberView) {
        this.rootLayout = root;
        this.detailsLayout = detailsLayout;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.singleNumberView = singleNumberView;
    }

    /** The form ItemAdapter calls, with the number R8 gave the merged binding class as its last argument (not kept). */
    public ItemBinding(ConstraintLayout root, ConstraintLayout detailsLayout, TextView nameView, TextView phoneView, TextView singleNumberView, int mergedKind) {
        // The trailing int is accepted and dropped. The resulting binding is identical to the
        // five-argument form.
        this(root, detailsLayout, nameView, phoneView, singleNumberView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached, so parent only sets its layout params. A RecyclerView
        // adapter should pass false and let the RecyclerView attach the row.
        View root = inflater.inflate(R.layout.item_block_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the id of the first missing child for
        // the thrown message.
        missingId: {
            id = R.id.cl_name_number;
            ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.tv_phone_number;
            TextView phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }
            id = R.id.tv_phone_number_only;
            TextView singleNumberView = ViewBindings.findChildViewById(rootView, id);
            if (singleNumberView == null) {
                break missingId;
            }
            // The avatar is checked only so that a layout without it fails here instead of later.
            id = R.id.iv_avatar;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The row root must be a ConstraintLayout, or the cast throws.
            return new ItemBinding((ConstraintLayout) rootView, detailsLayout, nameView, phoneView, singleNumberView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
