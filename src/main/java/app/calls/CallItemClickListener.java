/*
 * Reads adapter.items and adapter.listener at tap time, so a replaced list or listener is picked
 * up; only position is fixed when the listener is built.
 */
package app.calls;

import android.view.View;

import app.ui.CallListAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Tap on a row of Home's call lists: runs the adapter's listener with the call at position.
 */
public final class CallItemClickListener implements View.OnClickListener {
    /**
     * Must still be a valid index into adapter.items when the row is tapped, or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final int kind;
    public final CallListAdapter adapter;

    public CallItemClickListener(int position, int kind, CallListAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((Function1) this.adapter.listener).invoke(((ArrayList) this.adapter.items).get(this.position));
    }
}
