/*
 * Coroutine step that inserts one country through the view model's holder. create copies the
 * action for a new continuation, body supplies the InsertCountry block, and onResult drops the
 * outcome.
 */
package app.oblevia;

import app.country.search.CountryModel;
import app.spam.DaoAction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Adds the chosen country to the blocked countries.
 */
public final class AddBlockedCountryAction extends DaoAction {
    public final ObleViaViewModel viewModel;
    public final CountryModel country;

    public AddBlockedCountryAction(ObleViaViewModel viewModel, CountryModel country, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.country = country;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh action with the same view model and country, bound to the given
        // continuation.
        return new AddBlockedCountryAction(this.viewModel, this.country, continuation);
    }

    @Override
    public final Function2 body() {
        // The null third argument is passed straight to InsertCountry; this action adds nothing to
        // the insert itself.
        return new InsertCountry(this.viewModel.holder, this.country, null);
    }

    @Override
    public final void onResult(Object result) {
        // Nothing to post: the screens re-check or reload after this runs.
    }
}
