/*
 * Coroutine body that records the user's spam decision for the activity's phone number. When
 * isMarkedSpam is set, it launches CheckNumberSuspend and fetches the Firestore document through a
 * DocumentRequest carrying -1. Otherwise it saves a ContactSpamModel through SaveContactSuspend
 * and fetches the document with 1; the model is named after contactName when one exists and after
 * the number when not. Every path then calls spamViewModel.checkNumber. The body has no suspension
 * point of its own: the view-model work runs in separate coroutines and the Firestore read
 * completes through listeners, so invokeSuspend returns before either finishes.
 */
package app.contactdetail;

import kotlin.Unit;

import com.google.firebase.firestore.DocumentReference;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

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

public final class SpamReportSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isMarkedSpam;
    public final ContactDetailActivity activity;

    public SpamReportSuspend(boolean isMarkedSpam, ContactDetailActivity activity, Continuation completion) {
        super(2, completion);
        this.isMarkedSpam = isMarkedSpam;
        this.activity = activity;
    }

    /**
     * Creates a fresh instance for each start, with the same flag and activity; the scope value is
     * unused.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SpamReportSuspend(this.isMarkedSpam, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once on a new instance, passing Unit as the initial result.
        return ((SpamReportSuspend) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        if (this.isMarkedSpam) {
            ContactDetailActivity activity = this.activity;
            SpamViewModel spamViewModel = activity.spamViewModel;
            if (spamViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spamViewModel");
                throw null;
            }

            String phoneNumber = activity.phoneNumber;
            Intrinsics.checkNotNull(phoneNumber);
            // launch does not wait, so the Firestore read below starts without waiting for
            // CheckNumberSuspend.
            BuildersKt.launch(ViewModelKt.getViewModelScope(spamViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckNumberSuspend(spamViewModel, phoneNumber, null));
            phoneNumber = this.activity.phoneNumber;
            Intrinsics.checkNotNull(phoneNumber);
            // The Firestore document id is the number without spaces
            phoneNumber = StringsKt.replace(phoneNumber, " ", "", false);
            DocumentReference document = FirebaseFirestore.getInstance().collection(DocumentRequest.COLLECTION).document(phoneNumber);
            Task task = document.get();
            // The request carries -1 here, while both other branches pass 1; SuccessCallback
            // receives it along with the document.
            final DocumentRequest request = new DocumentRequest(document, -1L);
            // Success goes to SuccessCallback and failure to DispatchCallback. Each runs later,
            // when the read completes.
            task.addOnSuccessListener(new SuccessCallback(request, 0)).addOnFailureListener(new DispatchCallback(0));
        } else {
            String contactName = this.activity.contactName;
            ContactDetailActivity activity;
            String phoneNumber;
            if (contactName != null) {
                phoneNumber = this.activity.phoneNumber;
                Intrinsics.checkNotNull(phoneNumber);
                String number = this.activity.phoneNumber;
                Intrinsics.checkNotNull(number);
                // With a contact name, the model takes the name and then the number twice. The
                // last three arguments match those in the no-name branch.
                ContactSpamModel model = new ContactSpamModel(contactName, phoneNumber, number, "", true, 1);
                activity = this.activity;
                SpamViewModel spamViewModel = activity.spamViewModel;
                if (spamViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spamViewModel");
                    throw null;
                }

                BuildersKt.launch(ViewModelKt.getViewModelScope(spamViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveContactSuspend(spamViewModel, model, null));
                phoneNumber = this.activity.phoneNumber;
                Intrinsics.checkNotNull(phoneNumber);
                // Spaces are stripped here for the same document-id reason as in the true branch.
                phoneNumber = StringsKt.replace(phoneNumber, " ", "", false);
                DocumentReference document = FirebaseFirestore.getInstance().collection(DocumentRequest.COLLECTION).document(phoneNumber);
                Task task = document.get();
                DocumentRequest request = new DocumentRequest(document, 1L);
                task.addOnSuccessListener(new SuccessCallback(request, 0)).addOnFailureListener(new DispatchCallback(0));
            } else {
                phoneNumber = this.activity.phoneNumber;
                Intrinsics.checkNotNull(phoneNumber);
                String number = this.activity.phoneNumber;
                Intrinsics.checkNotNull(number);
                String displayNumber = this.activity.phoneNumber;
                Intrinsics.checkNotNull(displayNumber);
                // Without a name, the number fills all three String slots of the model.
                ContactSpamModel model = new ContactSpamModel(phoneNumber, number, displayNumber, "", true, 1);
                activity = this.activity;
                SpamViewModel spamViewModel = activity.spamViewModel;
                if (spamViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spamViewModel");
                    throw null;
                }

                BuildersKt.launch(ViewModelKt.getViewModelScope(spamViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveContactSuspend(spamViewModel, model, null));
                phoneNumber = this.activity.phoneNumber;
                Intrinsics.checkNotNull(phoneNumber);
                phoneNumber = StringsKt.replace(phoneNumber, " ", "", false);
                DocumentReference document = FirebaseFirestore.getInstance().collection(DocumentRequest.COLLECTION).document(phoneNumber);
                Task task = document.get();
                DocumentRequest request = new DocumentRequest(document, 1L);
                task.addOnSuccessListener(new SuccessCallback(request, 0)).addOnFailureListener(new DispatchCallback(0));
            }
        }

        // Reached on every path, after the branch-specific work has only been started.
        SpamViewModel spamViewModel = this.activity.spamViewModel;
        if (spamViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spamViewModel");
            throw null;
        }

        String phoneNumber = this.activity.phoneNumber;
        Intrinsics.checkNotNull(phoneNumber);
        // Re-checks the number whatever the branch. phoneNumber must still be non-null at this
        // point.
        spamViewModel.checkNumber(phoneNumber);
        return Unit.INSTANCE;
    }
}
