/*
 * Binds the rate dialog layout: three text buttons, a close icon, a RatingBar, and the title and
 * content texts. inflate loads the layout and passes its root to bind. bind requires all seven
 * children in a fixed order and throws a NullPointerException naming the first one missing.
 * Several field names differ from their IDs, so the mapping is given at each field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout rate_dialog: the rate dialog.
 */
public final class RateDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds the view with ID btn_negative.
     */
    public final TextView laterButton;
    /**
     * Holds the view with ID btn_neutral, even though the field name describes a text.
     */
    public final TextView thankYouText;
    /**
     * Holds the view with ID btn_positive.
     */
    public final TextView submitButton;
    /**
     * Holds the view with ID img_close_rate.
     */
    public final ImageView dismissIcon;
    public final RatingBar ratingBar;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * Five of the arguments are TextViews, so swapping two of them compiles but wires the wrong
     * view. For example, swapping laterButton and submitButton would reverse the negative and
     * positive buttons.
     */
    public RateDialogBinding(ConstraintLayout root, TextView laterButton, TextView thankYouText, TextView submitButton, ImageView dismissIcon, RatingBar ratingBar, TextView descriptionText, TextView titleText) {
        this.root = root;
        this.laterButton = laterButton;
        this.thankYouText = thankYouText;
        this.submitButton = submitButton;
        this.dismissIcon = dismissIcon;
        this.ratingBar = ratingBar;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, or addView throws.
     */
    public static RateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RateDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_negative;
            TextView laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }
            id = R.id.btn_neutral;
            TextView thankYouText = ViewBindings.findChildViewById(rootView, id);
            if (thankYouText == null) {
                break missingId;
            }
            id = R.id.btn_positive;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.img_close_rate;
            ImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
            if (dismissIcon == null) {
                break missingId;
            }
            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Throws ClassCastException if the dialog root is not a ConstraintLayout.
            return new RateDialogBinding((ConstraintLayout) rootView, laterButton, thankYouText, submitButton, dismissIcon, ratingBar, descriptionText, titleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
