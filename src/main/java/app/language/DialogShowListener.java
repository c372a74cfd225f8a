/*
 * Restarts the dialog's delayed callback each time the dialog appears. It clears everything
 * pending on the dialog's own Handler, then posts a DispatchRunnable (code 14) to run after the
 * dialog's autoDismissMillis.
 */
package app.language;

import kotlin.Lazy;

import android.content.DialogInterface;
import android.os.Handler;

import dispatch.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener
{
    public final LanguageDialog dialog;
    public DialogShowListener(LanguageDialog languageDialog)
    {
        this.dialog = languageDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        LanguageDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        // The Handler is lazy per dialog, so removeCallbacksAndMessages(null) clears only this
        // dialog's queue. Showing the dialog twice therefore leaves one timer, not two.
        Lazy handlerLazy = dialog.handler;

        ((Handler) handlerLazy.getValue()).removeCallbacksAndMessages(null);
        ((Handler) handlerLazy.getValue())
                .postDelayed(new DispatchRunnable(dialog, 14), dialog.autoDismissMillis);
    }
}
