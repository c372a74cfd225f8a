/*
 * A RecyclerView holder for one letter section row. It uses the binding's root as the item view
 * and keeps the binding, so CallListAdapter can set the letter text and the nested contact list.
 */
package app.ui;

import app.binding.LetterBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LetterViewHolder extends RecyclerView.ViewHolder {
    public final LetterBinding binding;

    public LetterViewHolder(LetterBinding letterBinding) {
        super(letterBinding.root);
        this.binding = letterBinding;
    }
}
