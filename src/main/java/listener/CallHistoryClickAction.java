/*
 * One lambda class serves three roles, chosen by kind: the one-argument invoke handles the back
 * and delete taps, and the no-argument invoke runs when the delete dialog is confirmed. The tap
 * path builds a SpamWarningDialog and wires a new kind-2 instance into its onConfirm. It stores
 * the dialog on that instance so the confirm step can hand it on.
 */
package listener;

import android.provider.CallLog;
import android.content.pm.PackageManager;
import android.Manifest;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dialog.SpamWarningDialog;
import app.spamcheck.MultiAction;

import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.ui.call_history.CallHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Taps of the call history screen: kind 0 (back) closes it, kind 1 (delete) asks to delete the number's call log.
 * As the confirm action of that dialog (kind 2) it deletes the log and leaves the screen.
 */
public final class CallHistoryClickAction extends Lambda implements Function1, Function0 {
    public final CallHistoryActivity activity;
    public final int kind;
    public SpamWarningDialog dialog;

    public CallHistoryClickAction(CallHistoryActivity activity, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching the one-argument invoke.
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        CallHistoryActivity activity = this.activity;
        // Kind 0 finishes the screen. Every other kind, not only 1, falls through to the delete
        // dialog.
        if (this.kind == 0) {
            activity.finish();
            return Unit.INSTANCE;
        }
        SpamWarningDialog dialog = new SpamWarningDialog(activity, activity.getString(R.string.call_history_delete_title), activity.getString(R.string.call_history_delete_message), activity.getString(R.string.delete), activity.getString(R.string.call_history_delete_cancel));
        // The dialog reference is set on the confirm instance before show, so it is in place
        // whenever the confirm button runs.
        CallHistoryClickAction confirm = new CallHistoryClickAction(activity, 2);
        confirm.dialog = dialog;
        dialog.onConfirm = confirm;
        dialog.show();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        CallHistoryActivity activity = this.activity;
        // Without WRITE_CALL_LOG this call deletes nothing; it only requests the permission with
        // request code 106 and returns.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_CALL_LOG}, 106);
            return Unit.INSTANCE;
        }
        // Deletes every call log row whose number equals activity.phoneNumber exactly; the value
        // is bound as a selection argument.
        activity.getContentResolver().delete(CallLog.Calls.CONTENT_URI, "number = ?", new String[]{activity.phoneNumber});
        // Sends the reload broadcast, closes the dialog and leaves the screen.
        new MultiAction(1, activity, this.dialog).invoke(null);
        return Unit.INSTANCE;
    }
}
