/*
 * Binds the native-ad test screen: a ScrollView root and its LinearLayout container. inflate
 * builds the tree and then calls bind, which fails with NullPointerException when ll_container is
 * absent.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout activity_test_native_layout: the native-ad layout test screen.
 */
public final class TestNativeLayoutBinding implements ViewBinding {
    public final ScrollView root;
    public final LinearLayout container;

    public TestNativeLayoutBinding(ScrollView root, LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static TestNativeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so the parent only supplies layout parameters, and it is
     * added by hand when attachToParent is true; parent must then be non-null.
     */
    public static TestNativeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_native_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ScrollView, this layout's root type, or the final cast throws
     * ClassCastException.
     */
    public static TestNativeLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ll_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            return new TestNativeLayoutBinding((ScrollView) rootView, container);
        }
        // Only reached when ll_container is missing; the message gives its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
