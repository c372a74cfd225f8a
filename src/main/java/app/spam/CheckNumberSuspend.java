/*
 * Runs DeleteSpamContact for phoneNumber on DaoAction's serial IO dispatcher and drops the result.
 * Since bodies run one at a time in launch order, a check or reload launched after this call sees
 * the deletion.
 */
package app.spam;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs on the remove-spam path: deletes the number from the spam store.
 */
public final class CheckNumberSuspend extends DaoAction {
    public final SpamViewModel viewModel;
    public final String phoneNumber;

    public CheckNumberSuspend(SpamViewModel viewModel, String phoneNumber, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // This copy keeps the view model and number and only binds the new continuation, so each
        // launch runs its own state machine.
        return new CheckNumberSuspend(this.viewModel, this.phoneNumber, continuation);
    }

    @Override
    public final Function2 body() {
        return new DeleteSpamContact(this.viewModel.repository, this.phoneNumber, null);
    }

    @Override
    public final void onResult(Object result) {
        // Nothing to post: the screens re-check or reload after this runs.
    }
}
