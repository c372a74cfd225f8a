/*
 * A Runnable that closes a LanguageDialog when it runs, for example when posted with a delay.
 */
package dispatch;

import app.language.LanguageDialog;

/**
 * Delayed dialog task: kind 14 closes the language dialog when its time is up.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target must be a LanguageDialog, or the cast throws ClassCastException. The isShowing check
     * keeps a dialog the user already closed from being dismissed a second time.
     */
    @Override
    public void run() {
        LanguageDialog dialog = (LanguageDialog) this.target;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
