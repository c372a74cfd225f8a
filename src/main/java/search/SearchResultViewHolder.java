/*
 * Keeps a call-log row's binding so the adapter can fill its views directly; the binding's root
 * serves as the holder's itemView.
 */
package search;

import androidx.recyclerview.widget.RecyclerView;

import binding.SearchItemBinding;

/**
 * Call-log row of the search results.
 */
public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final SearchItemBinding binding;

    public SearchResultViewHolder(SearchItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
