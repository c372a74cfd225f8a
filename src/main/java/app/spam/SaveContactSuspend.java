/*
 * Runs InsertContactSpam for model on DaoAction's serial IO dispatcher and drops the result. A
 * check or refresh launched afterwards queues behind the insert and reads it.
 */
package app.spam;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stores a number reported as spam.
 */
public final class SaveContactSuspend extends DaoAction {
    public final SpamViewModel viewModel;
    public final ContactSpamModel model;

    public SaveContactSuspend(SpamViewModel viewModel, ContactSpamModel model, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same model instance, so changing it before the body runs changes what
        // gets stored.
        return new SaveContactSuspend(this.viewModel, this.model, continuation);
    }

    @Override
    public final Function2 body() {
        return new InsertContactSpam(this.viewModel.repository, this.model, null);
    }

    @Override
    public final void onResult(Object result) {
        // Nothing to post: the screens re-check or reload after this runs.
    }
}
