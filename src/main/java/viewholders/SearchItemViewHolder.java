/*
 * Holds one spam-number row: the binding's root becomes the item view given to RecyclerView, and
 * the binding stays public so the adapter can fill its views.
 */
package viewholders;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemSpamNumberBinding;

/**
 * Row holder of a spam number in SearchResultAdapter.
 */
public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemSpamNumberBinding binding;

    public SearchItemViewHolder(ItemSpamNumberBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
