/*
 * Coroutine step for blocking a number. Its body inserts the row through the repository; once the
 * insert finishes, onResult starts a fresh load. That way the list LiveData picks up the new
 * entry.
 */
package blocked.numbers;

import app.spam.DaoAction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched by addBlockedNumber: inserts the row, then reloads the list.
 */
public final class InsertBlockedNumberAction extends DaoAction {
    public final BlockedNumberViewModel viewModel;
    public final BlockedNumber blockedNumber;

    public InsertBlockedNumberAction(BlockedNumberViewModel viewModel, BlockedNumber blockedNumber, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.blockedNumber = blockedNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy keeps the same view model and entity, so a restart inserts the same row.
        return new InsertBlockedNumberAction(this.viewModel, this.blockedNumber, continuation);
    }

    @Override
    public final Function2 body() {
        // The continuation passed here is null; the DaoAction base runs the body with its own.
        return new InsertBlockedNumber(this.viewModel.repository, this.blockedNumber, null);
    }

    @Override
    public final void onResult(Object result) {
        // The Unit result is ignored. The reload is started only after the insert has finished, so
        // the new row is in the list it reads.
        this.viewModel.loadBlockedNumbers();
    }
}
