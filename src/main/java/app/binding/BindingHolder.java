/*
 * Wraps a dialog view binding as a RecyclerView row holder, using the binding's root as the row
 * view.
 */
package app.binding;

import app.layouts.DefaultDialerDialogBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolder extends RecyclerView.ViewHolder {

    public final DefaultDialerDialogBinding binding;

    public BindingHolder(DefaultDialerDialogBinding binding) {
        // The cast requires the binding's root to be a ConstraintLayout, or construction throws
        // ClassCastException.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }

}
