/*
 * Inflates or wraps the country popup layout and holds its two working views: the list and the
 * search field. The inflate calls lead to bind, which looks up each required child by id. If a
 * child is missing, bind throws with that child's resource name instead of returning a binding
 * that holds nulls.
 */
package app.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout popup_country_list: the country popup.
 */
public final class PopupCountryListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final EditText searchInput;

    public PopupCountryListBinding(LinearLayout root, RecyclerView recyclerView, EditText searchInput) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PopupCountryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupCountryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, and parent only supplies layout params, so it is added by
        // hand when asked. With a null parent the root's layout_* attributes are dropped, and
        // attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.popup_country_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupCountryListBinding bind(View rootView) {
        int id;
        // The id field is set just before each lookup. A break therefore leaves the failing id in
        // it, so a missing search field reports edt_search_popup and not rv_country_popup.
        missingId: {
            id = R.id.rv_country_popup;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.edt_search_popup;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new PopupCountryListBinding((LinearLayout) rootView, recyclerView, searchInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
