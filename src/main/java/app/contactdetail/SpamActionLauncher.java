package app.contactdetail;

import C7.A_2;

import P7.a_2;

import Q7.j_2;

import Z7.v_2;

import androidx.lifecycle.Q_2;

import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

/**
 * Confirm action of the spam dialog. It starts SpamReportSuspend with the flag that was read when
 * the dialog opened.
 */
public final class SpamActionLauncher extends j_2 implements a_2 {
    public final boolean $isMarkedSpam;
    public final ContactDetailActivity $this_setupListeners;

    public SpamActionLauncher(ContactDetailActivity activity, boolean isMarkedSpam) {
        super(0);
        this.$this_setupListeners = activity;
        this.$isMarkedSpam = isMarkedSpam;
    }

    @Override
    public final Object invoke() {
        v_2.j(Q_2.e(this.$this_setupListeners), null, new SpamReportSuspend(this.$isMarkedSpam, this.$this_setupListeners, null), 3);
        return A_2.a;
    }
}
