/*
 * Wraps one inflated intro slide binding so the adapter reaches its views directly; the binding's
 * root becomes the holder's itemView.
 */
package onboarding;

import androidx.recyclerview.widget.RecyclerView;

import intro.IntroItemBinding;

/**
 * One intro slide page of ItemAdapter type 3.
 */
public final class IntroViewHolder extends RecyclerView.ViewHolder {
    public final IntroItemBinding binding;

    public IntroViewHolder(IntroItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
