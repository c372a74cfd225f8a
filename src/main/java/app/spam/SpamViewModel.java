package app.spam;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.collections.Intrinsics;
import app.repository.SpamRepository;
import app.scope.CoroutineLauncher;

public final class SpamViewModel extends ViewModel {
    public final MutableLiveData contactList;
    public final SpamRepository repository;
    public final MutableLiveData spamResult;

    public SpamViewModel(SpamRepository repository) {
        this.repository = repository;
        this.spamResult = new MutableLiveData();
        this.contactList = new MutableLiveData();
        new MutableLiveData();
    }

    /**
     * The check runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
     */
    public final void checkNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new CheckNumberSpam(this, phoneNumber, null), 3);
    }

    public final void refresh() {
        // A new refresh is launched on every call; earlier refreshes still running are not
        // cancelled here.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RefreshContacts(this, null), 3);
    }
}
