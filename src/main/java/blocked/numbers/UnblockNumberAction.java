/*
 * Coroutine step that deletes the rows matching one phone number, through the repository's
 * delete-by-number body. Unlike the insert action, it starts no reload.
 */
package blocked.numbers;

import app.spam.DaoAction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Unblocks a number: deletes its rows off the main thread.
 */
public final class UnblockNumberAction extends DaoAction {
    public final BlockedNumberViewModel viewModel;
    public final String phoneNumber;

    public UnblockNumberAction(BlockedNumberViewModel viewModel, String phoneNumber, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same number, so a restarted step deletes the same rows.
        return new UnblockNumberAction(this.viewModel, this.phoneNumber, continuation);
    }

    @Override
    public final Function2 body() {
        // The number is passed on exactly as the caller gave it; no normalization happens here.
        return new DeleteBlockedNumberByNumber(this.viewModel.repository, this.phoneNumber, null);
    }

    @Override
    public final void onResult(Object result) {
        // Unblocking posts nothing.
    }
}
