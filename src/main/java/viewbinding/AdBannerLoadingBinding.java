/*
 * Binds the banner loading layout: inflate builds the view tree and passes its root to bind, which
 * looks up the progress bar by id and wraps it with the root, or throws when the id is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout ad_banner_loading: the loading placeholder of a banner.
 */
public final class AdBannerLoadingBinding implements ViewBinding {
    public final FrameLayout root;
    public final View loadingView;

    public AdBannerLoadingBinding(FrameLayout root, View loadingView) {
        this.root = root;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static AdBannerLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdBannerLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the view by hand, so the layout's own root is
        // what gets bound whether or not it is attached; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ad_banner_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdBannerLoadingBinding bind(View rootView) {
        int id;
        // A missing child breaks out of this block to the throw below, whose message names the
        // resource held in id.
        missingId: {
            id = R.id.banner_loading;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so a layout whose root is another type fails here
            // with ClassCastException.
            return new AdBannerLoadingBinding((FrameLayout) rootView, loadingView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
