/*
 * Its coroutine body only starts a Firestore read and returns Unit right away, without waiting for
 * the answer. The count arrives later through accept, which SuccessCallback reaches through
 * MultiAction when the read succeeds and TaggedWrapper reaches when it fails. So the coroutine
 * finishing says nothing about whether the label has been updated. Both routes share this object
 * as their Consumer.
 */
package app.spam;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.spamcheck.DocumentRequest;
import app.spamcheck.MultiAction;
import app.spamcheck.SuccessCallback;
import app.wrapper.TaggedWrapper;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.IncommingCallActivity;

import databinding.ActivityIncomingCallBinding;

import java.util.function.Consumer;

/**
 * Started by the incoming screen for a spam number: reads the number's spam document and shows its
 * report count in the status label. MultiAction 0 passes the count on success, TaggedWrapper
 * passes 0 on failure; both call accept on the main thread.
 */
public final class ContactSpamCheck extends SuspendLambda implements Function2<Object, Object, Object>, Consumer<Long> {
    public final String number;
    public final IncommingCallActivity activity;

    public ContactSpamCheck(String number, IncommingCallActivity activity, Continuation completion) {
        super(2, completion);
        this.number = number;
        this.activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new ContactSpamCheck(this.number, this.activity, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failure handed in on start is rethrown here, before any Firestore work begins.
        ResultKt.throwOnFailure(result);
        // The document id is the number without spaces, as SpamReportSuspend writes it.
        DocumentReference document = FirebaseFirestore.getInstance().collection(DocumentRequest.COLLECTION).document(this.number.replace(" ", ""));
        // Both listeners are attached to the same get() task, so exactly one of them fires for
        // each read.
        document.get().addOnSuccessListener(new SuccessCallback(new MultiAction(0, this.number, this), 0)).addOnFailureListener(new TaggedWrapper(this, 0));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // A new instance is bound to the given completion, then its body runs straight away with
        // Unit as the starting result.
        return ((ContactSpamCheck) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The count fills the format argument of spam_reports_count. This casts the activity's binding
     * and so needs the incoming-call layout to be bound already.
     */
    @Override // java.util.function.Consumer
    public final void accept(Long count) {
        ((ActivityIncomingCallBinding) this.activity.getBinding()).spamStatusText.setText(this.activity.getString(R.string.spam_reports_count, count));
    }
}
