/*
 * Handles two kinds of clicks for a BlockNumberDialog, chosen by the mode passed at construction.
 * Mode 0 reads the number and the dial code from the dialog's inputs, builds a BlockedNumber and
 * hands it to the dialog's view model, then closes the dialog. Any other mode closes the dialog's
 * country popup. The dialog's view model must be set before a mode 0 click, or the click throws.
 */
package app.blocking.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import blocked.numbers.BlockedNumber;
import blocked.numbers.BlockedNumberViewModel;

import android.view.View;
import android.widget.PopupWindow;

public final class BlockNumberClickListener implements View.OnClickListener {

    public final int mode;

    public final BlockNumberDialog dialog;

    public BlockNumberClickListener(BlockNumberDialog blockNumberDialog, int mode) {
        this.mode = mode;
        this.dialog = blockNumberDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BlockNumberDialog blockNumberDialog = this.dialog;
                Intrinsics.checkNotNullParameter(blockNumberDialog, "this$0");
                String number = StringsKt.trim(blockNumberDialog.getBinding().numberInput.getText().toString()).toString();
                // An empty number after trimming does nothing and leaves the dialog open. The dial
                // code is not checked, so it may be empty.
                if (number.length() != 0) {
                    String dialCode = StringsKt.trim(blockNumberDialog.getBinding().codeInput.getText().toString()).toString();

                    // Drop the leading trunk zero before adding the country code
                    if (StringsKt.startsWith(number, "0", false)) {
                        number = StringsKt.drop(number, 1);
                    }
                    // Only one leading zero is dropped. For dial code "+44" and number "07700"
                    // this gives "+447700", while "007" becomes "+4407".
                    String normalized = dialCode + number;
                    // The same normalized string is passed for all three text fields of the
                    // record.
                    BlockedNumber blockedNumber = new BlockedNumber(0L, normalized, normalized, normalized, -1, null);

                    BlockedNumberViewModel blockedNumberViewModel = blockNumberDialog.viewModel;
                    if (blockedNumberViewModel != null) {
                        blockedNumberViewModel.addBlockedNumber(blockedNumber);
                        blockNumberDialog.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("blockedNumberViewModel");
                        throw null;
                    }
                }
                return;
            default:
                BlockNumberDialog ownerDialog = this.dialog;
                Intrinsics.checkNotNullParameter(ownerDialog, "this$0");
                PopupWindow popupWindow = ownerDialog.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
        }
    }
}
