/*
 * Defers placing a pager page's fragment until its container has a parent. On each layout change
 * of the view it listens to, it checks the container's parent; once one exists, it unregisters
 * itself and passes the adapter and holder to the placement call.
 */
package app.ui.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapterAccess;
import androidx.viewpager2.adapter.FragmentViewHolder;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutWaitListener implements View.OnLayoutChangeListener {
    public final FrameLayout container;
    public final FragmentViewHolder holder;
    public final FragmentStateAdapter adapter;

    public LayoutWaitListener(FragmentStateAdapter adapter, FrameLayout container, FragmentViewHolder holder) {
        this.adapter = adapter;
        this.container = container;
        this.holder = holder;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.container.getParent() != null) {
            // Removing the listener before placing means later layout passes never reach it again,
            // so placement runs at most once.
            this.container.removeOnLayoutChangeListener(this);
            FragmentStateAdapterAccess.placeFragmentInViewHolder(this.adapter, this.holder);
        }
    }
}
