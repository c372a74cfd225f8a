package viewholders;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SearchResultItemBinding;

/**
 * Row holder of a spam number in SearchResultAdapter.
 */
public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultItemBinding binding;

    public SearchItemViewHolder(SearchResultItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
