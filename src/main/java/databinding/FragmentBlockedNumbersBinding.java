/*
 * Inflates the blocked-numbers tab and binds its empty-state layout and list. inflate creates the
 * tree detached and attaches it only when asked, then bind finds both views by id and throws
 * naming whichever is missing first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout fragment_block_number: the blocked-numbers tab.
 */
public final class FragmentBlockedNumbersBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;

    public FragmentBlockedNumbersBinding(ConstraintLayout root, LinearLayout emptyView, RecyclerView recyclerView) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentBlockedNumbersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBlockedNumbersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the fragment's own root rather than the parent, so
        // bind receives the right view; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_block_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBlockedNumbersBinding bind(View rootView) {
        int id;
        // A null lookup breaks out to the throw with id left at the failed lookup: if
        // ll_empty_blocked is found but rcv_list is not, the message names rcv_list.
        missingId: {
            id = R.id.ll_empty_blocked;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.rcv_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or this cast throws.
            return new FragmentBlockedNumbersBinding((ConstraintLayout) rootView, emptyView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
