/*
 * Holds the views of the home screen layout as public final fields, so screen code reaches each
 * view directly without looking it up. The class has no inflate or bind method; it gets its views
 * only through the constructor, and getRoot hands back the top ConstraintLayout. Whoever builds it
 * must first find every view in the same inflated tree, because nothing here checks the arguments
 * for null or for matching layouts.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout activity_home, written in the form view binding generates.
 */
public final class HomeBinding implements ViewBinding {
    /**
     * The same view getRoot returns, so it is the one to pass to setContentView.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout contactsButton;
    public final ConstraintLayout callButton;
    public final ConstraintLayout settingsButton;
    public final ConstraintLayout moreButton;
    public final FrameLayout adContainer;
    public final ImageView dialpadButton;
    public final ImageView emptyView;
    public final NestedScrollView contentView;
    public final ProgressBar loadingView;
    public final RecyclerView todayCallsList;
    public final RecyclerView olderCallsList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyMessage;

    /**
     * Arguments are positional and several share a type: four ConstraintLayouts, two ImageViews
     * and two RecyclerViews. Swapping two of the same type still compiles, but it wires the wrong
     * view to the field, for example today's call list to olderCallsList.
     */
    public HomeBinding(ConstraintLayout root, ConstraintLayout contactsButton, ConstraintLayout callButton, ConstraintLayout settingsButton, ConstraintLayout moreButton, FrameLayout adContainer, ImageView dialpadButton, ImageView emptyView, NestedScrollView contentView, ProgressBar loadingView, RecyclerView todayCallsList, RecyclerView olderCallsList, SwipeRefreshLayout refreshLayout, TextView emptyMessage) {
        this.root = root;
        this.contactsButton = contactsButton;
        this.callButton = callButton;
        this.settingsButton = settingsButton;
        this.moreButton = moreButton;
        this.adContainer = adContainer;
        this.dialpadButton = dialpadButton;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.todayCallsList = todayCallsList;
        this.olderCallsList = olderCallsList;
        this.refreshLayout = refreshLayout;
        this.emptyMessage = emptyMessage;
    }

    /**
     * Required by ViewBinding, so code that only knows the interface can still reach the root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
