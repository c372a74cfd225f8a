/*
 * Handles the two buttons of a SpamWarningDialog by mode. Mode 0 only closes the dialog. Any other
 * mode runs the dialog's onConfirm callback when it is set, then closes the dialog.
 */
package app.blocking.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.dialog.SpamWarningDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogAction extends Lambda implements Function1 {

    public final int mode;

    public final SpamWarningDialog dialog;

    public ConfirmDialogAction(SpamWarningDialog dialog, int mode) {
        super(1);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();

                return Unit.INSTANCE;
            default:
                SpamWarningDialog spamWarningDialog = this.dialog;
                // onConfirm holds the confirm callback, invoked as a no-argument function. When it
                // is null, the dialog just closes.
                Lambda callback = (Lambda) spamWarningDialog.onConfirm;
                if (callback != null) {
                    ((Function0) callback).invoke();
                }
                // Dismissal comes after the callback, so onConfirm runs before the dialog is
                // dismissed.
                spamWarningDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
