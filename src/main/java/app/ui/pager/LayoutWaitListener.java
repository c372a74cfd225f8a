package app.ui.pager;

import pageradapter.KeyedState;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Defers placing a page's fragment until a layout pass happens while its container has a parent.
 */
public final class LayoutWaitListener implements View.OnLayoutChangeListener {
    public final FrameLayout container;
    public final PageViewHolder holder;
    public final KeyedState adapter;

    public LayoutWaitListener(KeyedState keyedState, FrameLayout frameLayout, PageViewHolder pageViewHolder) {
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
            this.adapter.placeFragment(this.holder);
        }
    }
}
