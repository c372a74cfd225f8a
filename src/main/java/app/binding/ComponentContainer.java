/*
 * Holds direct references to the views of one call-log row, so an adapter can fill a row without
 * looking the views up again. inflate builds the row from item_call_log without attaching it to
 * the parent, finds the five child views by id, and wraps them together with the root.
 */
package app.binding;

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
 * View binding of the layout item_call_log, written in the form view binding generates.
 */
public final class ComponentContainer implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView tvName;
    public final TextView tvDate;
    public final ImageView ivCallType;
    public final ImageView ivStatus;
    public final ImageView btnOptions;

    public ComponentContainer(ConstraintLayout root, CustomTextView tvName, TextView tvDate, ImageView ivCallType, ImageView ivStatus, ImageView btnOptions) {
        this.root = root;
        this.tvName = tvName;
        this.tvDate = tvDate;
        this.ivCallType = ivCallType;
        this.ivStatus = ivStatus;
        this.btnOptions = btnOptions;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * No presence check is made here, so an id absent from the layout leaves its field null
     * instead of throwing. Passing false lets the RecyclerView attach the row itself. The cast
     * fails if the layout's root is not a ConstraintLayout.
     */
    public static ComponentContainer inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_call_log, parent, false);
        CustomTextView tvName = root.findViewById(R.id.tvName);
        TextView tvDate = root.findViewById(R.id.tvDate);
        ImageView ivCallType = root.findViewById(R.id.ivCallType);
        ImageView ivStatus = root.findViewById(R.id.ivStatus);
        ImageView btnOptions = root.findViewById(R.id.btnOptions);
        return new ComponentContainer((ConstraintLayout) root, tvName, tvDate, ivCallType, ivStatus, btnOptions);
    }
}
