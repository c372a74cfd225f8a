/*
 * Text watcher shared by three screens and selected by kind. For the call dialer it filters the
 * call-log list as the user types, and for the two dialogs it enables the add button only while
 * the field holds text. Only onTextChanged acts; the before and after callbacks do nothing for any
 * kind.
 */
package calllog;

import app.blocking.ui.ContactNameDialog;
import app.blocking.ui.BlockNumberDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ui.list.ItemAdapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.ui.call_log.CallDialerActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Target must match the kind: CallDialerActivity for 0, ContactNameDialog for 1, and
 * BlockNumberDialog otherwise. A mismatch fails the cast.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SearchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean empty;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                // The query is trimmed first, so "  55 " searches for "55", and a field of only
                // spaces counts as empty and restores the full callLogEntries list.
                String query = StringsKt.trim((CharSequence) String.valueOf(s)).toString();
                CallDialerActivity callDialerActivity = (CallDialerActivity) owner;
                callDialerActivity.getClass();
                if (query.length() == 0) {
                    ItemAdapter itemAdapter = callDialerActivity.callLogAdapter;
                    if (itemAdapter != null) {
                        itemAdapter.replaceItems(callDialerActivity.callLogEntries);
                        return;
                    } else {
                        // callLogAdapter must be set before any text change; otherwise this throws
                        // an uninitialized-property exception.
                        Intrinsics.throwUninitializedPropertyAccessException("callLogAdapter");
                        throw null;
                    }
                } else {
                    Iterable entries = callDialerActivity.callLogEntries;
                    ArrayList filtered = new ArrayList();
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        CallLogModel callLogModel = (CallLogModel) next;
                        String phoneNumber = callLogModel.phoneNumber;
                        // The phone number is tested first and the name only when the number
                        // fails, so each entry is added at most once and order is kept. Matching
                        // is a case-insensitive substring test: query "ann" keeps name "Anna", and
                        // query "55" keeps number "0555123".
                        if (!(phoneNumber == null || !StringsKt.contains(phoneNumber, query, true))) {
                            filtered.add(next);
                        } else {
                            String name = callLogModel.name;
                            if (name == null || !StringsKt.contains(name, query, true)) {
                                continue;
                            }
                            filtered.add(next);
                        }
                    }
                    ItemAdapter callLogAdapter = callDialerActivity.callLogAdapter;
                    if (callLogAdapter != null) {
                        // Filtering always starts from callLogEntries and the adapter gets a new
                        // list each time, so deleting characters widens the results again.
                        callLogAdapter.replaceItems(filtered);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("callLogAdapter");
                        throw null;
                    }
                }
            case 1:
                // The raw text is not trimmed here, so a single space already enables the button,
                // while null or zero length disables it.
                if (s == null || s.length() == 0) {
                    empty = true;
                } else {
                    empty = false;
                }
                ContactNameDialog nameDialog = (ContactNameDialog) owner;
                nameDialog.getBinding().addButton.setEnabled(!empty);
                // The background drawable is swapped along with the enabled state, so the button
                // looks disabled whenever it cannot be pressed.
                nameDialog.getBinding().addButton.setBackgroundResource(empty ? R.drawable.bg_add_from_contact_btn_disable : R.drawable.bg_add_from_contact_btn_enable);
                return;
            default:
                if (s == null || s.length() == 0) {
                    empty = true;
                } else {
                    empty = false;
                }
                // Same rule as kind 1, applied to BlockNumberDialog's add button.
                BlockNumberDialog numberEntryDialog = (BlockNumberDialog) owner;
                numberEntryDialog.getBinding().addButton.setEnabled(!empty);
                numberEntryDialog.getBinding().addButton.setBackgroundResource(empty ? R.drawable.bg_add_from_contact_btn_disable : R.drawable.bg_add_from_contact_btn_enable);
                return;
        }
    }
}
