package calllog;

import databinding.CallLogItemBinding;

import androidx.recyclerview.widget.a0;

/**
 * Holder whose item view is the root view of its binding.
 */
public final class CallLogViewHolder extends a0 {
    public final CallLogItemBinding binding;

    public CallLogViewHolder(CallLogItemBinding callLogItemBinding) {
        super(callLogItemBinding.rootView);
        this.binding = callLogItemBinding;
    }
}
