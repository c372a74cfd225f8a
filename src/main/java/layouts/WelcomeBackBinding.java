/*
 * Binds the welcome-back screen: a native-ad frame, a title and a continue text that serves as the
 * close button. inflate builds the tree and passes it to bind. bind checks eight child ids in a
 * fixed order, keeps three of them and throws a NullPointerException naming the first missing one.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout activity_welcome_back: the welcome-back screen.
 */
public final class WelcomeBackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TextView titleText;
    public final TextView closeButton;

    public WelcomeBackBinding(ConstraintLayout root, FrameLayout adContainer, TextView titleText, TextView closeButton) {
        this.root = root;
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.closeButton = closeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static WelcomeBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so the parent only supplies layout parameters, and it is
     * added by hand when attachToParent is true; parent must then be non-null.
     */
    public static WelcomeBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static WelcomeBackBinding bind(View rootView) {
        int id;
        missingId: {
            // cl_welcome, iv_header, iv_welcome, tv_app_name and tv_welcome must exist but are not
            // kept. id holds the current lookup so that a failure can name it.
            id = R.id.cl_welcome;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.fr_ads_native;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.iv_header;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_welcome;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_app_name;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The tv_continue text is exposed as closeButton.
            id = R.id.tv_continue;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.tv_welcome;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new WelcomeBackBinding((ConstraintLayout) rootView, adContainer, titleText, closeButton);
        }
        // Reached only through a break. For example, a missing title_text is reported by name, and
        // tv_app_name and the later ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
