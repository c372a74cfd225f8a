/*
 * Inflates a search-result row and keeps its name, date and call-type icon views. The row is
 * inflated detached, with parent used only for layout params, and nothing is added to parent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.utils.CustomTextView;

/**
 * View binding of the layout item_search_result, written in the form view binding generates.
 */
public final class SearchItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView nameView;
    public final TextView dateView;
    public final ImageView typeIconView;

    public SearchItemBinding(ConstraintLayout root, CustomTextView nameView, TextView dateView, ImageView typeIconView) {
        this.root = root;
        this.nameView = nameView;
        this.dateView = dateView;
        this.typeIconView = typeIconView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_result, parent, false);
        // These lookups are not checked, so a view that is absent from the layout leaves its field
        // null instead of throwing as bind does in the other bindings.
        CustomTextView nameView = root.findViewById(R.id.tvName);
        TextView dateView = root.findViewById(R.id.tvDate);
        ImageView typeIconView = root.findViewById(R.id.ivCallType);
        // The root must be a ConstraintLayout, or the cast throws.
        return new SearchItemBinding((ConstraintLayout) root, nameView, dateView, typeIconView);
    }
}
