/*
 * Holds one bound row and the action to run for it; super receives binding.root, so that root view
 * is what RecyclerView reuses for this holder.
 */
package app.calls;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ComponentContainer;

import kotlin.jvm.functions.Function1;

/**
 * Row of Home's call lists; callback is run with the row's call when its option icon is tapped.
 */
public final class CallViewHolder extends RecyclerView.ViewHolder {
    public final ComponentContainer binding;
    /**
     * This class only stores it; whoever handles the option icon runs it with the row's call.
     */
    public final Function1 callback;

    public CallViewHolder(ComponentContainer binding, Function1 callback) {
        super(binding.root);
        this.binding = binding;
        this.callback = callback;
    }
}
