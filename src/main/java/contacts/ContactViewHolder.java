/*
 * Holds one contact row's binding so the list adapter can reach the row's title and subtitle views
 * when a recycled row is filled again.
 */
package contacts;

import androidx.recyclerview.widget.RecyclerView;

import data.ContactRowBinding;

/**
 * Contact row inside a letter section of the contacts list.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final ContactRowBinding binding;

    public ContactViewHolder(ContactRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
