/*
 * Inflates the language-setting layout and resolves its views by id into a binding. inflate always
 * inflates detached, attaches the root to the parent only when asked, and hands that root to bind;
 * bind looks up each required view in order and either builds the binding or throws naming the
 * first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout activity_language_setting: the language picker of the settings.
 */
public final class ActivityLanguageSettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout topAdFrame;
    public final FrameLayout bottomAdFrame;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final RecyclerView recyclerView;

    public ActivityLanguageSettingBinding(ConstraintLayout root, FrameLayout topAdFrame, FrameLayout bottomAdFrame, ImageView startIcon, ImageView endIcon, RecyclerView recyclerView) {
        this.root = root;
        this.topAdFrame = topAdFrame;
        this.bottomAdFrame = bottomAdFrame;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Parentless form: the root is inflated without parent layout params and is never attached.
     */
    public static ActivityLanguageSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLanguageSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which bind needs; addView below does the attaching instead, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLanguageSettingBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out to the single throw, with id still holding the id that
        // failed. Example: if fr_ads_bottom is absent, the two earlier lookups pass, id becomes
        // fr_ads_bottom and the message names that resource.
        missingId: {
            // The toolbar must exist for bind to succeed, though it is not stored in the binding.
            id = R.id.cl_toolbar_language;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.fr_ads_top;
            FrameLayout topAdFrame = ViewBindings.findChildViewById(rootView, id);
            if (topAdFrame == null) {
                break missingId;
            }
            id = R.id.fr_ads_bottom;
            FrameLayout bottomAdFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomAdFrame == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }
            id = R.id.iv_done;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }
            id = R.id.rv_language;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityLanguageSettingBinding((ConstraintLayout) rootView, topAdFrame, bottomAdFrame, startIcon, endIcon, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
