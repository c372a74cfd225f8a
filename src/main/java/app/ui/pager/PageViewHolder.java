/*
 * Minimal RecyclerView holder that wraps the given view; VIEW_TYPE is 0.
 */
package app.ui.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public PageViewHolder(View view) {
        super(view);
    }
}
