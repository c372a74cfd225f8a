/*
 * Runs LoadAllContacts on DaoAction's serial IO dispatcher and posts the whole list to
 * spamContacts. Because it queues behind earlier writes, a refresh launched after a save or delete
 * shows that change.
 */
package app.spam;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads every stored spam contact and posts the list to spamContacts.
 */
public final class RefreshContacts extends DaoAction {
    public final SpamViewModel viewModel;

    public RefreshContacts(SpamViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model is carried across, because the query takes no arguments.
        return new RefreshContacts(this.viewModel, continuation);
    }

    @Override
    public final Function2 body() {
        return new LoadAllContacts(this.viewModel.repository, null);
    }

    @Override
    public final void onResult(Object result) {
        this.viewModel.spamContacts.postValue(result);
    }
}
