package app.contactdetail;

import C7.A_2;

import P7.l;

import Q7.i_2;
import Q7.j_2;

import app.dialog.SpamWarningDialog;

import android.os.Bundle;

import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Click handler for the block button. $isBlocked chooses the message and the confirm action.
 * Blocked uses the second message and mode 0. Not blocked uses the first message and mode 1. Title
 * and button texts are shared.
 */
public final class BlockToggleDialog extends j_2 implements l {
    public final ContactDetailActivity $this_setupListeners;
    public final Boolean $isBlocked;
    public final String phoneNumber;
    public final String displayName;

    public BlockToggleDialog(Boolean isBlocked, ContactDetailActivity activity, String phoneNumber, String displayName) {
        super(1);
        this.$isBlocked = isBlocked;
        this.$this_setupListeners = activity;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
    }

    @Override
    public final Object invoke(Object view) {
        Boolean isBlocked = this.$isBlocked;
        // A null $isBlocked fails when it is unboxed for the if below.
        i_2.e(isBlocked, "$isBlocked");
        SpamWarningDialog dialog;
        if (isBlocked) {
            ContactDetailActivity context = this.$this_setupListeners;
            i_2.f(context, "context");
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(context).a(params, "view_number_blocked_click");
            String title = context.getString(2131951718);
            i_2.e(title, "getString(...)");
            String message = context.getString(2131951722);
            i_2.e(message, "getString(...)");
            String positiveText = context.getString(2131952277);
            i_2.e(positiveText, "getString(...)");
            String negativeText = context.getString(2131952020);
            i_2.e(negativeText, "getString(...)");
            dialog = new SpamWarningDialog(context, title, message, positiveText, negativeText);
            dialog.show();
            // The mode 0 constructor takes (activity, phoneNumber, displayName).
            dialog.onConfirm = new BlockedNumberAction(this.$this_setupListeners, this.phoneNumber, this.displayName);
        } else {
            ContactDetailActivity context = this.$this_setupListeners;
            i_2.f(context, "context");
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(context).a(params, "view_number_block_click");
            String title = context.getString(2131951718);
            i_2.e(title, "getString(...)");
            String message = context.getString(2131951719);
            i_2.e(message, "getString(...)");
            String positiveText = context.getString(2131952277);
            i_2.e(positiveText, "getString(...)");
            String negativeText = context.getString(2131952020);
            i_2.e(negativeText, "getString(...)");
            dialog = new SpamWarningDialog(context, title, message, positiveText, negativeText);
            dialog.show();
            // The mode 1 constructor takes (phoneNumber, displayName, activity). Here displayName
            // goes in the first slot and phoneNumber in the second.
            dialog.onConfirm = new BlockedNumberAction(this.displayName, this.phoneNumber, context);
        }

        return A_2.a;
    }
}
