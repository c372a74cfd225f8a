/*
 * Holds the root, a RecyclerView and a letter TextView of one item_section_contact section. It has
 * no inflate or bind, so callers find the views themselves and pass them in.
 */
package app.binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout item_section_contact, written in the form view binding generates.
 */
public final class LetterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView tvLetter;

    /**
     * All three references are stored as given with no null check, so the caller must already have
     * located each view.
     */
    public LetterBinding(ConstraintLayout root, RecyclerView recyclerView, TextView tvLetter) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvLetter = tvLetter;
    }

    /** The form CallListAdapter calls; the trailing int is an R8 merge tag and is unused. */
    public LetterBinding(ConstraintLayout root, RecyclerView recyclerView, TextView tvLetter, int tag) {
        this(root, recyclerView, tvLetter);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
