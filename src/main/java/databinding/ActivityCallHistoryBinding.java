/*
 * Holds the views of the call-history screen, handed in ready-made through the constructor: the
 * back and action icons, the history list with its empty-state icon and text, and the ad frame,
 * with the root returned as the binding's view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout activity_call_history, written in the form view binding generates.
 */
public final class ActivityCallHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frAds;
    public final ImageView ivBack;
    public final ImageView ivAction;
    public final ImageView ivEmpty;
    public final RecyclerView rvHistory;
    public final TextView tvEmpty;

    /**
     * No argument is null-checked, so every one must already be a found view of the layout, or a
     * later use of that field fails.
     */
    public ActivityCallHistoryBinding(ConstraintLayout root, FrameLayout frAds, ImageView ivBack, ImageView ivAction, ImageView ivEmpty, RecyclerView rvHistory, TextView tvEmpty) {
        this.root = root;
        this.frAds = frAds;
        this.ivBack = ivBack;
        this.ivAction = ivAction;
        this.ivEmpty = ivEmpty;
        this.rvHistory = rvHistory;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
