/*
 * Runs the IsNumberSpam query on DaoAction's serial IO dispatcher and posts the answer to
 * spamCheckResult. Because postValue is used, the value is set from whatever thread onResult runs
 * on. If several checks post before the main thread runs, observers see only the last one.
 */
package app.spam;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Looks the number up in the spam store and posts whether it is spam to spamCheckResult.
 */
public final class CheckNumberSpam extends DaoAction {
    public final SpamViewModel viewModel;
    public final String phoneNumber;

    public CheckNumberSpam(SpamViewModel viewModel, String phoneNumber, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh copy that carries the same number is made for each launch, and the unused value
        // argument is ignored.
        return new CheckNumberSpam(this.viewModel, this.phoneNumber, continuation);
    }

    @Override
    public final Function2 body() {
        return new IsNumberSpam(this.viewModel.repository, this.phoneNumber, null);
    }

    @Override
    public final void onResult(Object result) {
        this.viewModel.spamCheckResult.postValue(result);
    }
}
