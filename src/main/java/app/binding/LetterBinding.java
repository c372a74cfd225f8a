package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout item_section_contact (contacts letter section with its nested list).
 */
public final class LetterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView tvLetter;

    public LetterBinding(ConstraintLayout root, RecyclerView recyclerView, TextView tvLetter) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvLetter = tvLetter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LetterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LetterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_section_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LetterBinding bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tvLetter;
            TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvLetter != null) {
                return new LetterBinding((ConstraintLayout) rootView, recyclerView, tvLetter);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
