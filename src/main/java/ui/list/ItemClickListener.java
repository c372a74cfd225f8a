/*
 * One click handler class whose type code decides how target and payload are cast and which action
 * runs. Depending on the code, it forwards a blocked number, call-log entry, country or spam model
 * to a list's callback, appends a digit on the dialer, or closes a dialog and opens HomeActivity.
 * Casts happen only at click time, so a target or payload that does not fit the chosen type fails
 * with ClassCastException on the tap, not at construction.
 */
package ui.list;

import app.calls.CallViewHolder;

import calllog.CallDialerCallback;
import calllog.CallLogModel;

import databinding.CallDialerBinding;

import kotlin.jvm.functions.Function1;

import app.country.search.CountryModel;
import app.country.search.SearchClickHandler;
import app.country.search.SearchResultAdapter;

import app.spam.ContactSpamModel;

import app.dialog.SpamWarningDialog;

import app.spam2.BlockFragmentCallback;

import blocked.numbers.BlockedNumber;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.call_log.CallDialerActivity;
import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * ItemAdapter builds codes 0, 2 and 6; each remaining code pairs with the holder, activity or
     * adapter class cast for it in onClick.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public ItemClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ItemAdapter adapter = (ItemAdapter) target;
                BlockedNumber number = (BlockedNumber) payload;
                ((BlockFragmentCallback) adapter.listener).invoke(number);
                break;
            case 1:
                CallDialerActivity activity = (CallDialerActivity) target;
                String digit = (String) payload;
                // The current text is read back from the binding on every tap, so the digit is
                // appended to whatever the field holds now, including the user's own edits.
                String current = ((CallDialerBinding) activity.getBinding()).numberInput.getText().toString();
                // A digit is appended only while the text is shorter than maxEntries. With
                // maxEntries 15 and 15 characters already entered, the tap is ignored.
                if (current.length() < activity.maxEntries) {
                    ((CallDialerBinding) activity.getBinding()).numberInput.setText(current.concat(digit));
                }
                break;
            case 2:
                CallLogModel call = (CallLogModel) target;
                ItemAdapter callLogAdapter = (ItemAdapter) payload;
                String callNumber = call.phoneNumber;
                // A call-log entry with no number is ignored rather than passed on.
                if (callNumber != null) {
                    ((CallDialerCallback) callLogAdapter.listener).invoke(callNumber);
                }
                break;
            case 3:
                // target must be the SpamWarningDialog to close, and payload a Context able to
                // start activities.
                Dialog dialog = (SpamWarningDialog) target;
                Context context = (Context) payload;
                dialog.dismiss();
                context.startActivity(new Intent(context, HomeActivity.class));
                break;
            case 4:
                CallViewHolder handler = (CallViewHolder) target;
                // The holder's callback field is invoked as a one-argument function with the
                // CallLogModel.
                CallLogModel callModel = (CallLogModel) payload;
                ((Function1) handler.callback).invoke(callModel);
                break;
            case 5:
                SearchResultAdapter selectionAdapter = (SearchResultAdapter) target;
                CountryModel country = (CountryModel) payload;
                ((Function1) selectionAdapter.clickListener).invoke(country);
                break;
            case 6:
                CallLogModel model = (CallLogModel) target;
                ItemAdapter searchAdapter = (ItemAdapter) payload;
                // Unlike type 2, the number is passed on without a null check.
                String searchNumber = model.phoneNumber;
                Log.d("SearchAdapter", searchNumber);
                ((SearchClickHandler) searchAdapter.listener).invoke(searchNumber);
                break;
            // Every type outside 0–6 lands here and expects a SearchResultAdapter with a
            // ContactSpamModel.
            default:
                SearchResultAdapter spamAdapter = (SearchResultAdapter) target;
                ContactSpamModel spamModel = (ContactSpamModel) payload;
                ((Function1) spamAdapter.clickListener).invoke(spamModel);
                break;
        }
    }
}
