package app.ui.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapterAccess;
import androidx.viewpager2.adapter.FragmentViewHolder;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Defers placing a page's fragment until a layout pass happens while its container has a parent.
 */
public final class LayoutWaitListener implements View.OnLayoutChangeListener {
    public final FrameLayout container;
    public final FragmentViewHolder holder;
    public final FragmentStateAdapter adapter;

    public LayoutWaitListener(FragmentStateAdapter keyedState, FrameLayout frameLayout, FragmentViewHolder pageViewHolder) {
        this.adapter = keyedState;
        this.container = frameLayout;
        this.holder = pageViewHolder;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Layout can run before the container is attached. The listener removes itself only once a
        // parent exists, so placeFragment runs at most once.
        if (this.container.getParent() != null) {
            this.container.removeOnLayoutChangeListener(this);
            FragmentStateAdapterAccess.placeFragmentInViewHolder(this.adapter, this.holder);
        }
    }
}
