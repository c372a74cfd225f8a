/*
 * Lambda run with each block-check result. It writes the result into the activity and rewires the
 * block button, so the button's text and its tap action always match the latest result.
 */
package app.contactdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.databinding.ActivityContactDetailBinding;
import views.ViewClickUtils;

import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

/**
 * Observer of the block-check result on the contact-detail screen: keeps isBlocked, labels the
 * block button and routes its tap to the block or unblock dialog. Kind 0 is the only kind.
 */
public final class BlockStatusCallback extends Lambda implements Function1 {
    public final ContactDetailActivity activity;
    public final String number;
    public final String name;

    public BlockStatusCallback(ContactDetailActivity activity, String number, String name, int kind) {
        super(1);
        this.activity = activity;
        this.number = number;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean blocked = (Boolean) obj;
        this.activity.isBlocked = blocked;
        ActivityContactDetailBinding binding = (ActivityContactDetailBinding) this.activity.getBinding();
        // Shows the unblock label when blocked and the block label otherwise; a null result throws
        // NullPointerException when it is unboxed here.
        binding.blockButton.setText(blocked ? R.string.unblock : R.string.block);
        // Each run replaces the previous listener with one that carries this result, so a tap
        // opens the dialog for the current state and not an earlier one.
        ViewClickUtils.setOnClick(binding.blockButton, new BlockToggleDialog(blocked, this.activity, this.number, this.name));
        return Unit.INSTANCE;
    }
}
