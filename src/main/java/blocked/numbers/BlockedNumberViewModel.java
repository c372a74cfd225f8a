/*
 * Lets the UI ask for blocked-number work without waiting. Each request method starts a coroutine
 * in the ViewModel's scope and returns at once, and two LiveData holders are kept for observers.
 */
package blocked.numbers;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import data.BlockNumberRepository;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedNumberViewModel extends ViewModel {
    public final MutableLiveData _blockCheckResult;
    public final MutableLiveData _blockedNumbers;
    public final BlockNumberRepository repository;

    public BlockedNumberViewModel(BlockNumberRepository repository) {
        this.repository = repository;
        this._blockedNumbers = new MutableLiveData();
        this._blockCheckResult = new MutableLiveData();
    }

    /**
     * The launched job is not kept. It is cancelled with the rest of viewModelScope when the
     * ViewModel is cleared.
     */
    public final void addBlockedNumber(BlockedNumber number) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertBlockedNumberAction(this, number, null));
    }

    public final void checkIfBlocked(String normalizedNumber) {
        // Throws on null before any coroutine starts, so a bad call fails on the caller's thread.
        Intrinsics.checkNotNullParameter(normalizedNumber, "normalizedNumber");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckIfBlockedAction(this, normalizedNumber, null));
    }

    public final void loadBlockedNumbers() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBlockedNumbersAction(this, null));
    }

    /**
     * Hands out the mutable holder itself, so callers can both observe it and set its value.
     */
    public final MutableLiveData getBlockCheckResult() {
        return this._blockCheckResult;
    }

    public final MutableLiveData getBlockedNumbers() {
        return this._blockedNumbers;
    }
}
