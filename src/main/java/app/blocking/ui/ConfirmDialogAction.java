package app.blocking.ui;

import app.collections.LambdaBase;
import app.core.Unit;
import app.dialog.SpamWarningDialog;
import app.functions.Function;
import app.functions.Function0;

import android.view.View;

/**
 * Button handler for SpamWarningDialog. Mode 0 only closes; any other mode runs the confirm
 * callback and then closes.
 */
public final class ConfirmDialogAction extends LambdaBase implements Function {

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
                View it = (View) obj;

                this.dialog.dismiss();

                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;

                SpamWarningDialog spamWarningDialog = this.dialog;
                // The field named binding holds the confirm callback, invoked as a no-argument
                // function. When it is null, the dialog just closes.
                LambdaBase callback = (LambdaBase) spamWarningDialog.binding;
                if (callback != null) {
                    ((Function0) callback).invoke();
                }
                spamWarningDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
