/*
 * Flattens grouped call history into one list for a RecyclerView. The constructor appends each
 * group's date followed by its calls, and the view type depends on whether a row is a String.
 * Headers and calls use separate layouts, but both show their text in a view with id tvDate.
 */
package app.callhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calls.CallHistoryGroup;

import calllog.CallLogModel;

import com.prisazo.spamblocker.phonecall.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * A number's call history: a date header for each day, then one row per call with its type icon and time.
 */
public final class CallHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Headers (the day, a String) and calls (CallLogModel) in the order they are shown. */
    public final ArrayList<Object> rows = new ArrayList<>();

    public CallHistoryAdapter(ArrayList<CallHistoryGroup> groups) {
        for (CallHistoryGroup group : groups) {
            this.rows.add(group.getDate());
            this.rows.addAll(group.getCalls());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header and 1 a call. Any non-String row is treated as a call and is later
        // cast to CallLogModel.
        return this.rows.get(position) instanceof String ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_call_history_header : R.layout.item_call_history;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // An anonymous ViewHolder is enough because onBindViewHolder looks the views up by id on
        // every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = this.rows.get(position);
        TextView text = holder.itemView.findViewById(R.id.tvDate);
        if (row instanceof String) {
            text.setText((String) row);
            return;
        }
        CallLogModel call = (CallLogModel) row;
        // dateLong is read as epoch milliseconds and shown as a 24-hour time in the device locale.
        // For example, a call at 14:05 shows "14:05"; the day comes from the header row.
        text.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(call.dateLong)));
        int icon;
        // callType 1 gives the incoming icon and 3 the missed icon. Every other value falls back
        // to the outgoing icon.
        if (call.callType == 1) {
            icon = R.drawable.ic_incoming_call;
        } else if (call.callType == 3) {
            icon = R.drawable.ic_missed_call;
        } else {
            icon = R.drawable.ic_outgoing_call;
        }
        ((ImageView) holder.itemView.findViewById(R.id.ivCallType)).setImageResource(icon);
    }
}
