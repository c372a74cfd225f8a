package app.ui.pager;

import android.view.View;

import androidx.recyclerview.widget.a0;

/**
 * itemView must be a FrameLayout, because LifecycleEventHandler casts it to one.
 */
public final class PageViewHolder extends a0 {
    public static final int VIEW_TYPE = 0;

    public PageViewHolder(View view) {
        super(view);
    }
}
