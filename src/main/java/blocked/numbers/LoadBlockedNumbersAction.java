/*
 * Coroutine step that reads every blocked number through the repository. It posts the list to the
 * view model's LiveData. The insert action starts it again after each insert.
 */
package blocked.numbers;

import app.spam.DaoAction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads every blocked number off the main thread and posts the list to _blockedNumbers.
 */
public final class LoadBlockedNumbersAction extends DaoAction {
    public final BlockedNumberViewModel viewModel;

    public LoadBlockedNumbersAction(BlockedNumberViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadBlockedNumbersAction(this.viewModel, continuation);
    }

    @Override
    public final Function2 body() {
        // Only the repository is needed, because the load takes no filter.
        return new LoadBlockedNumbers(this.viewModel.repository, null);
    }

    @Override
    public final void onResult(Object result) {
        // The result is posted as returned by the body, with no cast or copy here.
        this.viewModel._blockedNumbers.postValue(result);
    }
}
