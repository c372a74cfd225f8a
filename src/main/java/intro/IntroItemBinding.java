/*
 * Holds the views of one intro page: an image, a title and a description under a ConstraintLayout
 * root. inflate builds the view tree and hands it to bind. bind looks up each required child by id
 * and throws if one is absent, so every field of a binding it returns is non-null.
 */
package intro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout item_intro: one intro page.
 */
public final class IntroItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final TextView descriptionView;
    public final TextView titleView;

    public IntroItemBinding(ConstraintLayout root, AppCompatImageView imageView, TextView descriptionView, TextView titleView) {
        this.root = root;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    /** The form ItemAdapter calls, with the number R8 gave the merged binding class as its last argument (not kept). */
    public IntroItemBinding(ConstraintLayout root, AppCompatImageView imageView, TextView descriptionView, TextView titleView, int mergedKind) {
        this(root, imageView, descriptionView, titleView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IntroItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false, so the parent only supplies layout
     * parameters. The root is then added by hand when attachToParent is true, and in that case
     * parent must be non-null.
     */
    public static IntroItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static IntroItemBinding bind(View rootView) {
        // id always holds the last id looked up, so when the block is left early it names the
        // first missing view.
        int id;
        missingId: {
            id = R.id.img_intro;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new IntroItemBinding((ConstraintLayout) rootView, imageView, descriptionView, titleView);
        }
        // Reached only through a break: the message carries the full resource name of the missing
        // id, and ids after it were never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
