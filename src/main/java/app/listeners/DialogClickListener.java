/*
 * Click listener holding the dialog it acts on; each tap reads dialog.popup afresh, so it closes
 * whichever popup is current at that moment.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import app.blocking.ui.ObleViaDialog;

/**
 * Tap on the country popup of the block-a-country dialog: closes the popup. Kind 3 is the only
 * kind.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final ObleViaDialog dialog;

    public DialogClickListener(ObleViaDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.dialog.popup;
        // A null popup makes the tap do nothing.
        if (popup != null) {
            popup.dismiss();
        }
    }
}
