/*
 * Binds one spam-number row: the row's ConstraintLayout root, a frame and three text views.
 * inflate loads the layout and passes its root to bind. bind checks five child IDs in a fixed
 * order and throws a NullPointerException naming the first one that is missing. The avatar image
 * must be present in the layout, but no field keeps it.
 */
package databinding;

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
 * View binding of layout item_spam_number: a spam-number row.
 */
public final class ItemSpamNumberBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds the view with ID cl_name_number, not iv_avatar.
     */
    public final ConstraintLayout avatarFrame;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView numberOnlyText;

    /**
     * All three TextViews share a type, so the order of the name, number and number-only arguments
     * is the only thing that tells them apart.
     */
    public ItemSpamNumberBinding(ConstraintLayout root, ConstraintLayout avatarFrame, TextView nameText, TextView numberText, TextView numberOnlyText) {
        this.root = root;
        this.avatarFrame = avatarFrame;
        this.nameText = nameText;
        this.numberText = numberText;
        this.numberOnlyText = numberOnlyText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemSpamNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, or addView throws.
     */
    public static ItemSpamNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spam_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSpamNumberBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cl_name_number;
            ConstraintLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.tv_phone_number;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.tv_phone_number_only;
            TextView numberOnlyText = ViewBindings.findChildViewById(rootView, id);
            if (numberOnlyText == null) {
                break missingId;
            }
            // This lookup only proves the avatar exists. If the ID is removed from the layout,
            // every bind fails with its name, even though nothing reads the view.
            id = R.id.iv_avatar;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Throws ClassCastException if the row root is not a ConstraintLayout.
            return new ItemSpamNumberBinding((ConstraintLayout) rootView, avatarFrame, nameText, numberText, numberOnlyText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
