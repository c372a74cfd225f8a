/*
 * Holds the inflated ItemBinding for a blocked-number row together with the ItemAdapter that
 * created it, whose listener the row's click handler later calls.
 */
package ui.list;

import binding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final ItemBinding binding;

    public ItemViewHolder(ItemAdapter adapter, ItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
