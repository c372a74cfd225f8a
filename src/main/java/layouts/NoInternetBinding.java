/*
 * Binds the offline screen and keeps only the retry text. inflate creates the tree, and bind
 * verifies the ll_no_internet, tv_retry and tv_no_internet children in that order before building
 * the binding.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout activity_no_internet: the offline screen.
 */
public final class NoInternetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView retryButton;

    public NoInternetBinding(ConstraintLayout root, TextView retryButton) {
        this.root = root;
        this.retryButton = retryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static NoInternetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so the parent only supplies layout parameters, and it is
     * added by hand when attachToParent is true; parent must then be non-null.
     */
    public static NoInternetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static NoInternetBinding bind(View rootView) {
        int id;
        missingId: {
            // ll_no_internet and tv_no_internet must be present but are not kept; id tracks the
            // current lookup for the error message.
            id = R.id.ll_no_internet;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_retry;
            TextView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.tv_no_internet;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new NoInternetBinding((ConstraintLayout) rootView, retryButton);
        }
        // Reached only through a break, with the full resource name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
