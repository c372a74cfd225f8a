/*
 * RecyclerView holder that keeps a call-log row's binding and uses the binding's rootView as the
 * item view.
 */
package calllog;

import databinding.CallLogItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CallLogViewHolder extends RecyclerView.ViewHolder {
    public final CallLogItemBinding binding;

    public CallLogViewHolder(CallLogItemBinding callLogItemBinding) {
        super(callLogItemBinding.rootView);
        this.binding = callLogItemBinding;
    }
}
