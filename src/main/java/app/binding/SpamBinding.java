/*
 * Binds the views of fragment_spam: an empty-state LinearLayout and the list RecyclerView under a
 * ConstraintLayout root. inflate always inflates detached, adds the root to the parent when asked,
 * and hands it to bind. bind looks up each required child and throws at the first one that is
 * absent.
 */
package app.binding;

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
 * View binding of layout fragment_spam: the spam tab.
 */
public final class SpamBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    public SpamBinding(ConstraintLayout root, LinearLayout emptyLayout, RecyclerView recyclerView) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SpamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and adding the view afterwards returns the layout root itself
     * rather than the parent, which bind needs. When attachToParent is true, parent must be
     * non-null.
     */
    public static SpamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_spam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpamBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first view not found, and
        // the exception message reports that resource name.
        missingId: {
            id = R.id.ll_empty_spam;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.rcv_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new SpamBinding((ConstraintLayout) rootView, emptyLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
