/*
 * Shows a confirmation dialog for blocking or unblocking the contact, after logging a Firebase
 * Analytics event whose name depends on the stored flag. The dialog's onConfirm gets a
 * BlockedNumberAction built from the same activity, number and name, so the actual block or
 * unblock work runs only through that action's invoke. All four values are fixed when the handler
 * is constructed, so invoke reads no live state from the activity beyond its string resources.
 */
package app.contactdetail;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.SpamWarningDialog;

import android.os.Bundle;

import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Click handler for the block button. isBlocked chooses the message and the confirm action.
 * Blocked uses the second message and mode 0. Not blocked uses the first message and mode 1. Title
 * and button texts are shared.
 */
public final class BlockToggleDialog extends Lambda implements Function1 {
    /**
     * Set by the constructor and read only in invoke; the activity serves both as the dialog
     * context and as the source of the blocked-number view model that the confirm action later
     * reads.
     */
    public final ContactDetailActivity activity;
    public final Boolean isBlocked;
    public final String phoneNumber;
    public final String displayName;

    public BlockToggleDialog(Boolean isBlocked, ContactDetailActivity activity, String phoneNumber, String displayName) {
        super(1);
        this.isBlocked = isBlocked;
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
    }

    @Override
    public final Object invoke(Object view) {
        Boolean isBlocked = this.isBlocked;
        // A null isBlocked fails when it is unboxed for the if below.
        Intrinsics.checkNotNullExpressionValue(isBlocked, "$isBlocked");
        SpamWarningDialog dialog;
        if (isBlocked) {
            ContactDetailActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle params = new Bundle();
            // The event is logged before the dialog is built, so it is recorded even if the user
            // then cancels.
            FirebaseAnalytics.getInstance(context).logEvent("view_number_blocked_click", params);
            String title = context.getString(2131951718);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = context.getString(2131951722);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String positiveText = context.getString(2131952277);
            Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
            String negativeText = context.getString(2131952020);
            Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
            // Title, positive and negative texts use the same resources in both branches; only the
            // message resource differs.
            dialog = new SpamWarningDialog(context, title, message, positiveText, negativeText);
            dialog.show();
            // The (activity, number, name) argument order selects the BlockedNumberAction
            // constructor that sets mode 0. onConfirm is assigned after show().
            dialog.onConfirm = new BlockedNumberAction(this.activity, this.phoneNumber, this.displayName);
        } else {
            ContactDetailActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(context).logEvent("view_number_block_click", params);
            String title = context.getString(2131951718);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = context.getString(2131951719);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String positiveText = context.getString(2131952277);
            Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
            String negativeText = context.getString(2131952020);
            Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
            dialog = new SpamWarningDialog(context, title, message, positiveText, negativeText);
            dialog.show();
            // The (name, number, context) argument order selects the mode 1 constructor, whose
            // first String parameter is phoneNumber. Here that argument is this handler's
            // displayName, so the action's phoneNumber holds displayName and its displayName holds
            // phoneNumber.
            dialog.onConfirm = new BlockedNumberAction(this.displayName, this.phoneNumber, context);
        }

        return Unit.INSTANCE;
    }
}
