package blocked.numbers;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import data.BlockNumberRepository;

import app.collections.Intrinsics;

/**
 * Exposes the blocked list and the check result as LiveData. Work runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
public final class BlockedNumberViewModel extends ViewModel {
    public final MutableLiveData _blockCheckResult;
    public final MutableLiveData _blockedNumbers;
    public final BlockNumberRepository database;

    public BlockedNumberViewModel(BlockNumberRepository db) {
        this.database = db;
        this._blockedNumbers = new MutableLiveData();
        this._blockCheckResult = new MutableLiveData();
    }

    public final void addBlockedNumber(BlockedNumber number) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DeleteBlockedNumberAction(this, number, null), 3);
    }

    public final void checkIfBlocked(String normalizedNumber) {
        // Rejects null before any coroutine is launched.
        Intrinsics.checkNotNullParameter(normalizedNumber, "normalizedNumber");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new CheckIfBlockedAction(this, normalizedNumber, null), 3);
    }

    public final void loadBlockedNumbers() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadBlockedNumbersAction(this, null), 3);
    }
}
