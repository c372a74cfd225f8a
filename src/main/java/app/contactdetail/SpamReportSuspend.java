package app.contactdetail;

import C7.A_2;

import F5.g_2;

import G7.f_2;

import I7.h_2;

import P7.p_2;

import Q7.i_2;

import Z7.v_2;

import androidx.lifecycle.Q_2;

import app.spam.CheckNumberSuspend;
import app.spam.ContactSpamModel;
import app.spam.SaveContactSuspend;
import app.spam.SpamViewModel;
import app.spamcheck.DispatchCallback;
import app.spamcheck.DocumentRequest;
import app.spamcheck.SuccessCallback;

import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Runs when the user confirms the spam dialog. If the number was marked spam, it rechecks the
 * number and sends a -1 request for its document. If not, it saves a spam contact and sends a 1
 * request. Every path ends by calling checkNumber on the same number.
 */
public final class SpamReportSuspend extends h_2 implements p_2 {
    public final boolean $isMarkedSpam;
    public final ContactDetailActivity $this_setupListeners;

    public SpamReportSuspend(boolean isMarkedSpam, ContactDetailActivity activity, f_2 completion) {
        super(2, completion);
        this.$isMarkedSpam = isMarkedSpam;
        this.$this_setupListeners = activity;
    }

    @Override
    public final f_2 e(f_2 completion, Object value) {
        // Builds a new instance with the same flag and activity, so each run starts from its own
        // copy.
        return new SpamReportSuspend(this.$isMarkedSpam, this.$this_setupListeners, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SpamReportSuspend) this.e((f_2) completion, scope)).i(A_2.a);
    }

    @Override
    public final Object i(Object result) {
        C7.a_2.f(result);
        // The flag was captured when the dialog opened. A spam mark that changes while the dialog
        // is open is not seen here.
        if (this.$isMarkedSpam) {
            ContactDetailActivity activity = this.$this_setupListeners;
            SpamViewModel spamViewModel = activity.spamViewModel;
            if (spamViewModel == null) {
                i_2.l("spamViewModel");
                throw null;
            }

            String phoneNumber = activity.phoneNumber;
            i_2.c(phoneNumber);
            v_2.j(Q_2.g(spamViewModel), null, new CheckNumberSuspend(spamViewModel, phoneNumber, null), 3);
            phoneNumber = this.$this_setupListeners.phoneNumber;
            i_2.c(phoneNumber);
            // The Firestore document id is the number without spaces
            phoneNumber = X7.p_2.H(phoneNumber, " ", "");
            g_2 document = FirebaseFirestore.b().a().d(phoneNumber);
            Task task = document.a();
            // The request carries -1 on this path and 1 on the other two. The document, success
            // callback and failure callback are the same on every path.
            final DocumentRequest request = new DocumentRequest(document, -1L);
            task.addOnSuccessListener(new SuccessCallback(request, 0)).addOnFailureListener(new DispatchCallback(0));
        } else {
            String contactName = this.$this_setupListeners.contactName;
            ContactDetailActivity activity;
            String phoneNumber;
            // With a saved contact name, the model holds that name. Without one, the number also
            // fills the name slot, so the model never gets a null name.
            if (contactName != null) {
                phoneNumber = this.$this_setupListeners.phoneNumber;
                i_2.c(phoneNumber);
                String number = this.$this_setupListeners.phoneNumber;
                i_2.c(number);
                ContactSpamModel model = new ContactSpamModel(contactName, phoneNumber, number, "", true, 1);
                activity = this.$this_setupListeners;
                SpamViewModel spamViewModel = activity.spamViewModel;
                if (spamViewModel == null) {
                    i_2.l("spamViewModel");
                    throw null;
                }

                v_2.j(Q_2.g(spamViewModel), null, new SaveContactSuspend(spamViewModel, model, null), 3);
                phoneNumber = this.$this_setupListeners.phoneNumber;
                i_2.c(phoneNumber);
                // Same id rule as above: "+1 555 0100" becomes "+15550100".
                phoneNumber = X7.p_2.H(phoneNumber, " ", "");
                g_2 document = FirebaseFirestore.b().a().d(phoneNumber);
                Task task = document.a();
                DocumentRequest request = new DocumentRequest(document, 1L);
                task.addOnSuccessListener(new SuccessCallback(request, 0)).addOnFailureListener(new DispatchCallback(0));
            } else {
                phoneNumber = this.$this_setupListeners.phoneNumber;
                i_2.c(phoneNumber);
                String number = this.$this_setupListeners.phoneNumber;
                i_2.c(number);
                String displayNumber = this.$this_setupListeners.phoneNumber;
                i_2.c(displayNumber);
                ContactSpamModel model = new ContactSpamModel(phoneNumber, number, displayNumber, "", true, 1);
                activity = this.$this_setupListeners;
                SpamViewModel spamViewModel = activity.spamViewModel;
                if (spamViewModel == null) {
                    i_2.l("spamViewModel");
                    throw null;
                }

                v_2.j(Q_2.g(spamViewModel), null, new SaveContactSuspend(spamViewModel, model, null), 3);
                phoneNumber = this.$this_setupListeners.phoneNumber;
                i_2.c(phoneNumber);
                // Spaces are stripped here too, so all three paths address the same document for a
                // number.
                phoneNumber = X7.p_2.H(phoneNumber, " ", "");
                g_2 document = FirebaseFirestore.b().a().d(phoneNumber);
                Task task = document.a();
                DocumentRequest request = new DocumentRequest(document, 1L);
                task.addOnSuccessListener(new SuccessCallback(request, 0)).addOnFailureListener(new DispatchCallback(0));
            }
        }

        // This runs after every branch. The document request above completes asynchronously, so
        // this check does not wait for its result.
        SpamViewModel spamViewModel = this.$this_setupListeners.spamViewModel;
        if (spamViewModel == null) {
            i_2.l("spamViewModel");
            throw null;
        }

        String phoneNumber = this.$this_setupListeners.phoneNumber;
        i_2.c(phoneNumber);
        spamViewModel.checkNumber(phoneNumber);
        return A_2.a;
    }
}
