/*
 * Routes several kinds of asynchronous callback through one class, with the int chosen at
 * construction deciding what each listener method does. Failure branches only log. Success
 * branches hand the result to SpamLogAction, SpamLogLambda or a Reporter. The task continuation
 * turns a failed task's exception into a FirebaseFirestoreException, and the remaining methods
 * build Firebase components or forward transition events.
 */
package app.spamcheck;

import androidx.transition.Transition;

import app.spam2.SpamLogLambda;

import app.results.ResultListener;

import app.errors.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

import app.values.ValueProvider;

import app.markers.Marker;

import app.disposal.Disposable;

import app.rpc.StatusRuntimeError;
import app.rpc.StatusCheckedError;
import app.rpc.Reporter;

import app.callbacks.Observer;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

/**
 * One callback class shared by several listener types; {@link #type} selects the behaviour.
 */
public final class DispatchCallback
        implements OnFailureListener,
        OnSuccessListener,
        Observer,
        ResultListener,
        Continuation,
        ValueProvider,
        Marker,
        Disposable {

    /**
     * Fixed at construction and read by every switching method; a value a method does not list
     * falls to that method's default branch, so one instance can act differently per interface.
     */
    public final int type;

    public DispatchCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onIgnored(Exception exc) {
    }

    @Override
    public final Object get() {
        // Always throws, so an instance must not be used where this provider is asked for a value.
        throw new IllegalStateException();
    }

    @Override
    public final Object getComponents(ComponentContainer componentContainer) {
        // Type 6 builds components with the Firestore registrar; every other type, including 0,
        // uses the installations registrar.
        switch (this.type) {
            case 6:
                return FirestoreRegistrar.a(componentContainer);
        }
        return FirebaseInstallationsRegistrar.a(componentContainer);
    }

    // Transition's notifier interface is package-private; this branch keeps its calls on the public listener.
    public final void handle(Transition.TransitionListener eventReceiver, Transition stepData) {
        // Types 7 to 10 map to start, end, cancel and pause; any other type, for example 11,
        // resumes.
        switch (this.type) {
            case 7:
                eventReceiver.onTransitionStart(stepData);
                return;
            case 8:
                eventReceiver.onTransitionEnd(stepData);
                return;
            case 9:
                eventReceiver.onTransitionCancel(stepData);
                return;
            case 10:
                eventReceiver.onTransitionPause(stepData);
                return;
            default:
                eventReceiver.onTransitionResume(stepData);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Each branch rejects a null exception before logging; types 0, 2 and 4 warn under the
        // FireStoreUpdate tag with a message per operation, while 25 and all unlisted types log an
        // error under SpamCheck.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(exc, "e");
                Log.w("FireStoreUpdate", "Error checking document existence", exc);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(exc, "e");
                Log.w("FireStoreUpdate", "Error decrementing spam field", exc);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(exc, "e");
                Log.w("FireStoreUpdate", "Error creating document with initial Spam Quality", exc);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(exc, "e");
                Log.e("SpamCheck", "Lỗi lấy dữ liệu Firebase", exc);
                return;
            default:
                Intrinsics.checkNotNullParameter(exc, "e");
                Log.e("SpamCheck", "Lỗi lấy dữ liệu Firebase", exc);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Type 1 logs a decrement, 3 logs a document creation, 13 requires obj to be a Reporter
        // and calls report on it, and any other type passes obj to SpamLogLambda.
        switch (this.type) {
            case 1:
                SpamLogAction.DECREMENT.invoke(obj);
                return;
            case 3:
                SpamLogAction.CREATE.invoke(obj);
                return;
            case 13:
                ((Reporter) obj).report();
                return;
            default:
                SpamLogLambda.INSTANCE.invoke(obj);
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (this.type) {
            case 14:
                // On success type 14 returns the task result cast to Void, so the result must be
                // null or the cast fails.
                if (task.isSuccessful()) {
                    return (Void) task.getResult();
                }
                Exception exception = task.getException();
                // Status-carrying rpc errors are mapped through ErrorMapper first, so the check
                // below sees the mapped exception; one already of the Firestore type is rethrown
                // unchanged, anything else is wrapped with Code.UNKNOWN and kept as the cause.
                if (exception instanceof StatusRuntimeError) {
                    exception = ErrorMapper.toException(((StatusRuntimeError) exception).status);
                } else if (exception instanceof StatusCheckedError) {
                    exception = ErrorMapper.toException(((StatusCheckedError) exception).status);
                }
                if (exception instanceof FirebaseFirestoreException) {
                    throw exception;
                }
                throw new FirebaseFirestoreException(exception.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, exception);
            case 27:
                return 403;
        }
        return -1;
    }
}
