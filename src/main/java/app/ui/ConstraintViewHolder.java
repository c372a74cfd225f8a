/*
 * A RecyclerView holder that keeps any view binding whose root is a ConstraintLayout. If the root
 * is any other type, the cast in the constructor throws ClassCastException.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public ConstraintViewHolder(ViewBinding binding) {
        super((ConstraintLayout) binding.getRoot());
        this.binding = binding;
    }
}
