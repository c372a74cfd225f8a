/*
 * Runs the confirm step of the block toggle through the activity's blocked-number view model. Mode
 * 1 adds a BlockedNumber, and mode 0 launches an UnblockNumberAction coroutine in that view
 * model's scope. Both modes then ask the view model to re-check status and refresh the activity's
 * contact header. The two constructors differ only in parameter order, and the final mode field is
 * set only to 0 or 1. Every access to the view model throws if the activity's lateinit property
 * was never set.
 */
package app.contactdetail;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import blocked.numbers.BlockedNumber;
import blocked.numbers.BlockedNumberViewModel;
import blocked.numbers.UnblockNumberAction;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

public final class BlockedNumberAction extends Lambda implements Function0 {
    public final ContactDetailActivity activity;
    public final String displayName;
    public final String phoneNumber;
    /**
     * 0 or 1, fixed by whichever constructor was called; invoke switches on it.
     */
    public final int mode;

    /**
     * The parameter order (activity, number, name) marks mode 0.
     */
    public BlockedNumberAction(ContactDetailActivity activity, String phoneNumber, String displayName) {
        super(0);
        this.mode = 0;
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
    }

    /**
     * The parameter order (number, name, activity) marks mode 1.
     */
    public BlockedNumberAction(String phoneNumber, String displayName, ContactDetailActivity activity) {
        super(0);
        this.mode = 1;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String phoneNumber;
        switch (this.mode)
        {
            case 1:
                phoneNumber = this.phoneNumber;
                // When the number has length 0, the else branch passes displayName as the last
                // BlockedNumber argument in place of the number.
                if (phoneNumber.length() > 0) {
                    // The first argument is 0L and the fifth is -1. displayName fills the three
                    // String slots in between, and the number goes last.
                    BlockedNumber blockedNumber = new BlockedNumber(0L, this.displayName, this.displayName, this.displayName, -1, this.phoneNumber);
                    BlockedNumberViewModel blockedNumberViewModel = this.activity.blockedNumberViewModel;
                    if (blockedNumberViewModel == null) {
                        // throwUninitializedPropertyAccessException always throws; the throw null
                        // after it exists only to satisfy the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("blockedNumberViewModel");
                        throw null;
                    }

                    blockedNumberViewModel.addBlockedNumber(blockedNumber);
                    // The property is read and checked again before the second call, rather than
                    // reusing the local from above.
                    blockedNumberViewModel = this.activity.blockedNumberViewModel;
                    if (blockedNumberViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("blockedNumberViewModel");
                        throw null;
                    }

                    // Status is re-checked by displayName, and the header receives (displayName,
                    // phoneNumber) in that order.
                    blockedNumberViewModel.checkIfBlocked(this.displayName);
                    this.activity.updateContactHeader(this.displayName, phoneNumber);
                } else {
                    BlockedNumber blockedNumber = new BlockedNumber(0L, this.displayName, this.displayName, this.displayName, -1, this.displayName);
                    BlockedNumberViewModel blockedNumberViewModel = this.activity.blockedNumberViewModel;
                    if (blockedNumberViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("blockedNumberViewModel");
                        throw null;
                    }

                    blockedNumberViewModel.addBlockedNumber(blockedNumber);
                    blockedNumberViewModel = this.activity.blockedNumberViewModel;
                    if (blockedNumberViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("blockedNumberViewModel");
                        throw null;
                    }

                    blockedNumberViewModel.checkIfBlocked(this.displayName);
                    this.activity.updateContactHeader(this.displayName, this.phoneNumber);
                }

                return Unit.INSTANCE;
            // Mode 0 starts UnblockNumberAction for the number. It then checks status by number and
            // passes (phoneNumber, displayName) to the header, the reverse of mode 1.
            case 0:
                BlockedNumberViewModel viewModel = this.activity.blockedNumberViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blockedNumberViewModel");
                    throw null;
                }

                phoneNumber = this.phoneNumber;
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                // launch returns without waiting, so the checkIfBlocked call and the header update
                // below can run before UnblockNumberAction has finished.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnblockNumberAction(viewModel, phoneNumber, null));
                BlockedNumberViewModel refreshViewModel = this.activity.blockedNumberViewModel;
                if (refreshViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blockedNumberViewModel");
                    throw null;
                }

                refreshViewModel.checkIfBlocked(this.phoneNumber);
                this.activity.updateContactHeader(this.phoneNumber, this.displayName);
                return Unit.INSTANCE;
            // Not reached from either constructor, because mode is only ever 0 or 1.
            default:
                return Unit.INSTANCE;
        }


    }
}
