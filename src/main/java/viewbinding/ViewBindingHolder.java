/*
 * Binds the splash layout: inflate builds the tree and hands its root to bind, which checks four
 * child ids in a fixed order and keeps the ad frame and the loading text alongside the root. Both
 * constructors store the same three views.
 */
package viewbinding;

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
 * View binding of layout activity_splash: the splash screen.
 */
public final class ViewBindingHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final TextView loadingText;

    public ViewBindingHolder(ConstraintLayout root, FrameLayout container, TextView loadingText) {
        this.root = root;
        this.container = container;
        this.loadingText = loadingText;
    }

    /** The form SplashActivity builds it with; the last argument is the merged binding's kind number, not needed here. */
    public ViewBindingHolder(ConstraintLayout root, FrameLayout container, TextView loadingText, int kind) {
        this(root, container, loadingText);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ViewBindingHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBindingHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; when attachToParent is true the root is added to parent here,
        // so it is bound the same way in both cases.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBindingHolder bind(View rootView) {
        // id is reassigned before each lookup, so the exception names the first missing view: if
        // img_logo is absent, its resource name is reported and tv_loading is never looked up.
        int id;
        missingId: {
            id = R.id.fr_ads;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // The logo and progress views are only checked for presence; the binding keeps no
            // field for either of them.
            id = R.id.img_logo;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.progress_splash;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_loading;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            return new ViewBindingHolder((ConstraintLayout) rootView, container, loadingText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
