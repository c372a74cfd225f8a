/*
 * Exposes spam data to the UI through LiveData and starts repository work in coroutines tied to
 * the view model's lifetime. checkNumber and refresh each launch a coroutine body that is given
 * this view model.
 */
package app.spam;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import app.repository.SpamRepository;
import app.adapters.AdapterHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SpamViewModel extends ViewModel {
    public final MutableLiveData spamCheckResult;
    public final SpamRepository repository;
    public final MutableLiveData spamContacts;

    public SpamViewModel(SpamRepository repository) {
        this.repository = repository;
        this.spamContacts = new MutableLiveData();
        this.spamCheckResult = new MutableLiveData();
        new MutableLiveData();
    }

    /** The form MultiTypeHolder (kind 2) builds: the AdapterHolder's target is the spam DAO. */
    public SpamViewModel(AdapterHolder holder) {
        this(new SpamRepository(holder.target));
    }

    public final void checkNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Launched in viewModelScope with no extra context, so it uses that scope's dispatcher,
        // starts right away and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckNumberSpam(this, phoneNumber, null));
    }

    public final void refresh() {
        // Each call launches a new coroutine, and earlier refreshes that are still running are
        // neither cancelled nor merged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshContacts(this, null));
    }
}
