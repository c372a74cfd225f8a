package app.blocking.ui;

import kotlin.jvm.internal.Lambda;
import app.contactdetail.ContactDetailClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Click handler shared by both buttons of the add-number dialog. Mode 0 only dismisses; any other
 * mode submits the typed number.
 */
public final class AddNumberDialogAction extends Lambda implements Function1 {

    public final int mode;

    public final ContactNameDialog dialog;

    public AddNumberDialogAction(ContactNameDialog dialog, int mode) {
        super(1);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();

                return Unit.INSTANCE;
            default:
                ContactNameDialog nameDialog = this.dialog;
                CharSequence trimmed = StringsKt.trim(nameDialog.getBinding().nameInput.getText().toString());
                String name = trimmed.toString();
                // Blank or whitespace-only input leaves the dialog open and calls nothing, so the
                // listener only ever gets a trimmed, non-empty name.
                if (name.length() > 0) {
                    ContactDetailClickHandler contactDetailClickHandler = nameDialog.onNameEntered;
                    if (contactDetailClickHandler != null) {
                        contactDetailClickHandler.invoke(name);
                    }
                    // Dismisses even when onNameEntered is null, so in that case the name is
                    // dropped.
                    nameDialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
