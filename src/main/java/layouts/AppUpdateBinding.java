/*
 * Binds the app-update screen: skip and update buttons, a close icon, a version text and a frame
 * for a native ad. inflate builds the tree and passes it to bind. bind checks every required child
 * id in a fixed order and keeps only the views the screen uses; the others are checked for
 * presence only. A missing view aborts with a NullPointerException that names it.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout activity_app_update: the app-update screen.
 */
public final class AppUpdateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView skipButton;
    public final AppCompatButton updateButton;
    public final FrameLayout adContainer;
    public final ImageView closeButton;
    public final TextView versionView;

    public AppUpdateBinding(ConstraintLayout root, TextView skipButton, AppCompatButton updateButton, FrameLayout adContainer, ImageView closeButton, TextView versionView) {
        this.root = root;
        this.skipButton = skipButton;
        this.updateButton = updateButton;
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.versionView = versionView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AppUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so the parent only supplies layout parameters, then added
     * by hand when attachToParent is true; parent must be non-null in that case.
     */
    public static AppUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static AppUpdateBinding bind(View rootView) {
        // id always holds the id being looked up, so an early exit reports exactly the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.btn_negative;
            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.btn_positive;
            AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }
            id = R.id.fr_ads_native;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // img_update and the other ids that are not assigned must exist, but the binding keeps
            // no field for them.
            id = R.id.img_update;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_header;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.nested_scroll_update;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_app_name;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The tv_content text is exposed as versionView.
            id = R.id.tv_content;
            TextView versionView = ViewBindings.findChildViewById(rootView, id);
            if (versionView == null) {
                break missingId;
            }
            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_update_1;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_update_2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new AppUpdateBinding((ConstraintLayout) rootView, skipButton, updateButton, adContainer, closeButton, versionView);
        }
        // Reached only through a break. Example: if btn_positive is absent, the message names
        // btn_positive, and fr_ads_native and the later ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
