/*
 * Runs one coroutine step that asks the repository whether a normalized number is blocked. The
 * answer goes into the view model's LiveData. The DaoAction base drives the step: it calls create
 * for a copy bound to a continuation, runs the Function2 from body, and passes its outcome to
 * onResult.
 */
package blocked.numbers;

import app.spam.DaoAction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Looks the number up off the main thread and posts whether it is blocked to _blockCheckResult.
 */
public final class CheckIfBlockedAction extends DaoAction {
    public final BlockedNumberViewModel viewModel;
    public final String normalizedNumber;

    public CheckIfBlockedAction(BlockedNumberViewModel viewModel, String normalizedNumber, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.normalizedNumber = normalizedNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same view model and number, so each run checks the same number.
        return new CheckIfBlockedAction(this.viewModel, this.normalizedNumber, continuation);
    }

    @Override
    public final Function2 body() {
        // The body gets a null continuation; the base supplies the real one when it runs it.
        return new IsNumberBlocked(this.viewModel.repository, this.normalizedNumber, null);
    }

    @Override
    public final void onResult(Object result) {
        // postValue hands the result to the main thread, so the UI may observe it while this runs
        // in the background.
        this.viewModel._blockCheckResult.postValue(result);
    }
}
