/*
 * A single Function1 whose type field, fixed at construction, selects one of ten unrelated actions
 * run by invoke, with argument and target carrying the two objects each action needs. Actions
 * include passing a Firestore spam count to a consumer, updating contact-detail and incoming-call
 * screens from a spam flag, and showing a second report dialog. Others close a SimpleActor's
 * message channel and drain its pending elements, handle an activity result, log splash
 * remote-config success, settle a FutureGuard from a finished job, or abort a disk cache edit
 * after an IOException. Every branch that does not throw ends by returning Unit.
 */
package app.spamcheck;

import kotlin.Unit;

import com.google.firebase.firestore.DocumentSnapshot;

import databinding.ActivityIncomingCallBinding;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.InsetsControllers;

import androidx.datastore.core.SimpleActorAccess;

import app.dialog.SpamWarningDialog;
import app.database.LazyFactory;
import app.appopen.CompositeRunnable;
import app.fullscreen.FullscreenVisibilityListener;

import androidx.core.content.ContextCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.fragment.app.FragmentActivity;

import util.AdEventLogger;

import app.spam.ContactSpamCheck;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.Incomplete;

import kotlinx.coroutines.channels.ChannelConstants;

import androidx.datastore.core.SimpleActor;

import kotlinx.coroutines.channels.ChannelCore;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelResult.Closed;
import kotlinx.coroutines.channels.ChannelResult.Failed;
import kotlinx.coroutines.channels.ChannelSegment;
import androidx.activity.result.ActivityResult;

import kotlinx.coroutines.internal.Symbol;

import okhttp3.internal.cache.DiskLruCache;

import async.future.FutureGuard;
import async.future.WeakFuture;



import disk.cache.CacheEditor;


import androidx.lifecycle.LifecycleOwnerKt;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.obvero.ui.splash.SplashActivity;
import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.ui.call_history.CallHistoryActivity;
import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.IncommingCallActivity;
import com.facebook.login.o_2;
import com.facebook.login.q_2;
import com.facebook.s_2;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class MultiAction extends Lambda
        implements Function1 {

    /**
     * Selects the branch of invoke; each value expects its own classes in argument and target, and
     * a mismatch fails with ClassCastException at the first cast.
     */
    public final int type;
    /**
     * Meaning depends on type: the phone number string for type 4, the callback run first on close
     * for type 5, the FutureGuard for type 8.
     */
    public final Object argument;
    /**
     * Second per-branch object: the Consumer for type 0, the activity for types 2 and 4, the
     * SimpleActor for type 5, the job for type 8.
     */
    public final Object target;

    /**
     * Passes arity 1 to Lambda because invoke takes one argument; argument and target are stored
     * without checks and cast only when invoke runs.
     */
    public MultiAction(int type, Object argument, Object target) {
        super(1);
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for the incoming-call branch: fixes type 4 and stores the activity as target and
     * the number as argument, the way case 4 casts them.
     */
    public MultiAction(IncommingCallActivity activity, String number) {
        super(1);
        this.type = 4;
        this.target = activity;
        this.argument = number;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.type) {

            case 0:
                DocumentSnapshot data = (DocumentSnapshot) obj;
                Number value = data.getLong(DocumentRequest.FIELD_COUNT);
                // A missing or null count field counts as zero, so a document without the field
                // logs a count of 0 and passes 0L to the consumer.
                long count = (value == null ? Long.valueOf(0L) : value).longValue();
                Log.d("FireStoreUpdate", "Spam count for " + (String) this.argument + ": " + count);
                ((Consumer) this.target).accept(Long.valueOf(count));
                break;

            case 1:
                // The reload broadcast is sent before the dialog is dismissed and the history
                // activity in argument is finished, so local receivers hear it while the screen
                // closes.
                Intent intent = new Intent("action_reload");
                Activity activity = (CallHistoryActivity) this.argument;
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                ((SpamWarningDialog) this.target).dismiss();
                activity.finish();
                break;

            case 2:
                Object isSpam = obj;
                ContactDetailActivity detailActivity = (ContactDetailActivity) this.target;
                String name = (String) this.argument;
                // A non-null name selects the known-contact layout; the spam branch is the same in
                // both cases and shows the spam label, red colour, block button and generic
                // contact icon.
                if (name != null) {
                    Intrinsics.checkNotNull(isSpam);
                    if ((boolean) isSpam) {
                        detailActivity.getBinding().statusText.setText(detailActivity.getString(R.string.spam));
                        detailActivity.getBinding().statusText.setTextColor(ContextCompat.getColor(detailActivity, R.color.dark_red));
                        detailActivity.getBinding().actionButton.setImageResource(R.drawable.bg_block_rippler);
                        detailActivity.getBinding().ivAvatar.setImageResource(R.drawable.ic_contact);
                        detailActivity.getBinding().tvAvatarLetter.setVisibility(View.INVISIBLE);
                        detailActivity.getBinding().ivAvatar.setVisibility(View.VISIBLE);
                    } else {
                        detailActivity.getBinding().tvName.setText(name);
                        // The name must be non-empty, since its first character becomes the avatar
                        // letter; a name starting with M shows M.
                        detailActivity.getBinding().tvAvatarLetter.setText(String.valueOf(name.charAt(0)));
                        detailActivity.getBinding().tvName.setVisibility(View.VISIBLE);
                        detailActivity.getBinding().ivAvatar.setVisibility(View.INVISIBLE);
                        detailActivity.getBinding().tvAvatarLetter.setVisibility(View.VISIBLE);
                        detailActivity.getBinding().tvPhoneNumber.setVisibility(View.INVISIBLE);
                    }
                } else {
                    Intrinsics.checkNotNull(isSpam);
                    if ((boolean) isSpam) {
                        detailActivity.getBinding().statusText.setText(detailActivity.getString(R.string.spam));
                        detailActivity.getBinding().statusText.setTextColor(ContextCompat.getColor(detailActivity, R.color.dark_red));
                        detailActivity.getBinding().actionButton.setImageResource(R.drawable.bg_block_rippler);
                        detailActivity.getBinding().ivAvatar.setImageResource(R.drawable.ic_contact);
                        detailActivity.getBinding().tvAvatarLetter.setVisibility(View.INVISIBLE);
                        detailActivity.getBinding().ivAvatar.setVisibility(View.VISIBLE);
                    } else {
                        // An unnamed number that is not spam gets the unknown-contact icon, a
                        // green safe label and the safe button.
                        detailActivity.getBinding().tvAvatarLetter.setVisibility(View.VISIBLE);
                        detailActivity.getBinding().ivAvatar.setVisibility(View.INVISIBLE);
                        detailActivity.getBinding().ivAvatar.setImageResource(R.drawable.ic_unknown_contact);
                        detailActivity.getBinding().statusText.setText(detailActivity.getString(R.string.safe));
                        detailActivity.getBinding().statusText.setTextColor(ContextCompat.getColor(detailActivity, R.color.green));
                        detailActivity.getBinding().actionButton.setImageResource(R.drawable.bg_btn_safe_rippler);
                    }
                }
                break;

            case 3:
                SpamWarningDialog warningDialog = (SpamWarningDialog) this.argument;
                // The confirm callback of the first dialog, if set, runs before that dialog is
                // dismissed and before the second dialog is built.
                LazyFactory lazyFactory = (LazyFactory) warningDialog.onConfirm;
                if (lazyFactory != null) {
                    lazyFactory.invoke();
                }
                warningDialog.dismiss();

                Context context = (Context) this.target;
                // A null context fails here, before any dialog is created.
                Intrinsics.checkNotNullParameter(context, "context2");
                SpamWarningDialog dialog = new SpamWarningDialog(context, R.style.BottomSheetDialogSafeTheme);

                LayoutInflater layoutInflater = dialog.getLayoutInflater();
                View customView = layoutInflater.inflate(R.layout.report_and_protect_custom_view, null, false);
                // id always names the view being looked up, so when a lookup returns null the code
                // falls out of the nested ifs to the throw below, which reports that resource;
                // when all three are found the break skips the throw.
                int id = R.id.rt_progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(customView, R.id.rt_progress_bar);
                if (progressBar != null) {
                    id = R.id.tv_report_desc;
                    TextView reportDesc = (TextView) ViewBindings.findChildViewById(customView, R.id.tv_report_desc);
                    if (reportDesc != null) {
                        id = R.id.tv_reporting;
                        TextView reporting = (TextView) ViewBindings.findChildViewById(customView, R.id.tv_reporting);
                        if (reporting != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) customView;
                            dialog.setContentView(constraintLayout);
                            Window dialogWindow = dialog.getWindow();
                            Intrinsics.checkNotNull(dialogWindow);
                            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                            // Height wraps content and width is 90 percent of the screen, for
                            // example 972 pixels on a 1080-pixel-wide display, truncated to int.
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            layoutParams.width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);

                            Window attributesWindow = dialog.getWindow();
                            Intrinsics.checkNotNull(attributesWindow);
                            attributesWindow.setAttributes(layoutParams);
                            Window inputWindow = dialog.getWindow();
                            Intrinsics.checkNotNull(inputWindow);
                            inputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                            Window decorWindow = dialog.getWindow();
                            View windowDecorView;
                            if (decorWindow != null) {
                                windowDecorView = decorWindow.getDecorView();
                            } else {
                                windowDecorView = null;
                            }

                            // On API 30 and above the navigation bar is hidden through the insets
                            // controller; older versions use the deprecated system UI flags and
                            // register a visibility listener on the decor view instead.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                if (windowDecorView != null) {
                                    WindowInsetsController controller = windowDecorView.getWindowInsetsController();
                                    if (controller != null) {
                                        controller.hide(WindowInsets.Type.navigationBars());
                                        InsetsControllers.applyBehavior(controller);
                                    }
                                }
                            } else {
                                if (windowDecorView != null) {
                                    windowDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                                }
                                if (windowDecorView != null) {
                                    windowDecorView.setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(windowDecorView, 3));
                                }
                            }

                            dialog.show();
                            // new Handler() binds to the calling thread's Looper, so this must run
                            // on a looper thread; the runnable receives the dialog and context and
                            // runs 2000 ms after show.
                            new Handler().postDelayed(new CompositeRunnable(11, dialog, context), 2000L);
                            break;
                        }
                    }
                }
                // Reached only when one of the three child views is missing; id then holds the
                // resource of the first one not found.
                String resourceName = customView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            case 4:
                Object isActive = obj;
                // obj must be a non-null Boolean; it is stored on the activity first and the
                // branch below reads it back from there.
                Intrinsics.checkNotNull(isActive);
                boolean active = (boolean) isActive;
                IncommingCallActivity callActivity = (IncommingCallActivity) this.target;
                callActivity.isCallActive = active;
                String number = (String) this.argument;
                Log.d("checkContactSpam", active + " , phoneNumber : " + number);
                if (callActivity.isCallActive) {
                    ((ActivityIncomingCallBinding) callActivity.getBinding()).actionButton.setBackgroundResource(R.drawable.bg_reject_call);
                    ((ActivityIncomingCallBinding) callActivity.getBinding()).endCallImage.setVisibility(View.VISIBLE);
                    ((ActivityIncomingCallBinding) callActivity.getBinding()).spamStatusText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(callActivity, R.color.green)));
                    // The spam lookup is launched only for an active call and on the activity's
                    // lifecycle scope, so it is cancelled when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(callActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactSpamCheck(number, callActivity, null));
                    ((ActivityIncomingCallBinding) callActivity.getBinding()).rejectImage.setVisibility(View.INVISIBLE);
                } else {
                    ((ActivityIncomingCallBinding) callActivity.getBinding()).actionButton.setBackgroundResource(R.drawable.bg_answer_call);
                    ((ActivityIncomingCallBinding) callActivity.getBinding()).spamStatusText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(callActivity, R.color.dark_red)));
                    ((ActivityIncomingCallBinding) callActivity.getBinding()).endCallImage.setVisibility(View.INVISIBLE);
                    ((ActivityIncomingCallBinding) callActivity.getBinding()).rejectImage.setVisibility(View.VISIBLE);
                    ((ActivityIncomingCallBinding) callActivity.getBinding()).spamStatusText.setText(callActivity.getString(R.string.reported_spam));
                }
                break;

            case 5:
                // Close the channel with the cause, run its close handler once,
                // then pass every element still queued to the undelivered-element hook.
                Throwable cause = (Throwable) obj;
                ((Function1) this.argument).invoke(cause);
                // By this point the callback in argument has run with cause; the actor's message
                // queue is then closed by working on its channel fields directly.
                SimpleActor dialogBinding = (SimpleActor) this.target;
                BufferedChannel channel = (BufferedChannel) SimpleActorAccess.messageQueue(dialogBinding);
                Symbol noCloseCause = ChannelConstants.NO_CLOSE_CAUSE;
                boolean closedByThis;
                // Stores cause only if no close cause is recorded yet; if another cause is already
                // there, closedByThis is false and the handler step below is skipped, and the loop
                // repeats only when the swap fails while the field still holds the marker.
                while (true) {
                    AtomicReferenceFieldUpdater closeCauseUpdater = ChannelCore.CLOSE_CAUSE;
                    if (closeCauseUpdater.compareAndSet(channel, noCloseCause, cause)) {
                        closedByThis = true;
                        break;
                    }
                    if (closeCauseUpdater.get(channel) != noCloseCause) {
                        closedByThis = false;
                        break;
                    }
                }
                AtomicLongFieldUpdater sendState;
                long current;
                long updated;
                do {
                    sendState = ChannelCore.SEND_STATE;
                    current = sendState.get(channel);
                    // The top four bits of the send state hold a status and the low 60 bits a
                    // counter; status 0 becomes 2 and status 1 becomes 3 with the counter kept,
                    // any other status leaves the word alone. For example status 0 with counter 5
                    // becomes status 2 with counter 5.
                    int status = (int) (current >> 60);
                    if (status != 0) {
                        if (status != 1) {
                            break;
                        }
                        updated = ((long) 3 << 60) + (current & 0xfffffffffffffffL);
                    } else {
                        updated = ((long) 2 << 60) + (current & 0xfffffffffffffffL);
                    }
                } while (!sendState.compareAndSet(channel, current, updated));
                // completeClose runs whether or not this call recorded the cause.
                // isClosedForSend finishes the close it finds started (BufferedChannel.completeCloseOrCancel).
                channel.isClosedForSend();
                if (closedByThis) {
                    // Only the call that stored the cause claims the close handler: the field is
                    // swapped to the closed marker if empty or the invoked marker if set, so a set
                    // handler runs once with the stored cause; a lost swap rereads the field and
                    // retries.
                    closeHandler:
                    while (true) {
                        AtomicReferenceFieldUpdater handlerUpdater = ChannelCore.CLOSE_HANDLER;
                        Object handler = handlerUpdater.get(channel);
                        Symbol marker = handler == null ? ChannelConstants.HANDLER_CLOSED : ChannelConstants.HANDLER_INVOKED;
                        do {
                            if (handlerUpdater.compareAndSet(channel, handler, marker)) {
                                if (handler == null) {
                                    break closeHandler;
                                }
                                TypeIntrinsics.beforeCheckcastToFunctionOfArity(handler, 1);
                                ((Function1) handler).invoke((Throwable) ChannelCore.CLOSE_CAUSE.get(channel));
                                break closeHandler;
                            }
                        } while (handlerUpdater.get(channel) == handler);
                    }
                }
                Unit unit;
                Unit handled;
                // Drains what is still queued without suspending: each pass tries one receive,
                // hands a received element to ON_UNDELIVERED together with cause, and the loop
                // stops on the first attempt whose result is Failed and so becomes null.
                do {
                    BufferedChannel receiveChannel = (BufferedChannel) SimpleActorAccess.messageQueue(dialogBinding);
                    AtomicLongFieldUpdater receiveCounter = ChannelCore.RECEIVE_COUNTER;
                    long received = receiveCounter.get(receiveChannel);
                    long sendStatus = ChannelCore.SEND_STATE.get(receiveChannel);
                    Object result;
                    // A channel already closed for receive yields a Closed result carrying the
                    // stored close cause.
                    if (receiveChannel.isClosedForReceive()) {
                        Throwable closeCause = (Throwable) ChannelCore.CLOSE_CAUSE.get(receiveChannel);
                        result = new Closed(closeCause);
                    } else {
                        result = new Failed();
                        // A receive is tried only while the receive counter is below the send
                        // counter held in the low 60 bits, that is while some sent element may not
                        // yet have been taken.
                        if (received < (sendStatus & 0xfffffffffffffffL)) {
                            Symbol waiter = ChannelConstants.NO_WAITER;
                            ChannelSegment segment = (ChannelSegment) ChannelCore.RECEIVE_SEGMENT.get(receiveChannel);
                            while (true) {
                                if (receiveChannel.isClosedForReceive()) {
                                    Throwable closeCause = (Throwable) ChannelCore.CLOSE_CAUSE.get(receiveChannel);
                                    result = new Closed(closeCause);
                                    break;
                                }
                                // Each attempt claims the next cell index; with a segment size of
                                // 32, index 70 would map to segment 2, cell 6.
                                long index = receiveCounter.getAndIncrement(receiveChannel);
                                long segmentSize = ChannelConstants.SEGMENT_SIZE;
                                long segmentId = index / segmentSize;
                                int cell = (int) (index % segmentSize);
                                if (segment.id != segmentId) {
                                    // When the current segment does not hold the index the
                                    // matching segment is looked up, and a null result makes the
                                    // loop claim a fresh index.
                                    ChannelSegment found = ChannelCore.findSegmentReceive(receiveChannel, segmentId, segment);
                                    if (found == null) {
                                        continue;
                                    }
                                    segment = found;
                                }
                                Object cellResult = ChannelCore.updateCellReceive(receiveChannel, segment, cell, index, waiter);
                                // SUSPEND means the cell had nothing to take: the attempt waits
                                // for buffer expansion at this index, marks the slot cleaned and
                                // ends with the result still Failed.
                                if (cellResult == ChannelConstants.SUSPEND) {
                                    Waiter cancellableWaiter;
                                    if ((Object) waiter instanceof Waiter) {
                                        cancellableWaiter = (Waiter) (Object) waiter;
                                    } else {
                                        cancellableWaiter = null;
                                    }
                                    if (cancellableWaiter != null) {
                                        cancellableWaiter.invokeOnCancellation(segment, cell);
                                    }
                                    receiveChannel.waitExpandBufferCompletion$kotlinx_coroutines_core(index);
                                    segment.onSlotCleaned();
                                    break;
                                }
                                // FAILED moves on to the next index, cleaning earlier segment
                                // links first when the index is below the senders counter.
                                if (cellResult == ChannelConstants.FAILED) {
                                    if (index < receiveChannel.getSendersCounter$kotlinx_coroutines_core()) {
                                        segment.cleanPrev();
                                    }
                                    continue;
                                }
                                if (cellResult == ChannelConstants.SUSPEND_NO_WAITER) {
                                    throw new IllegalStateException("unexpected");
                                }
                                // Any other cell result is the element itself; earlier segment
                                // links are cleaned and it becomes the result.
                                segment.cleanPrev();
                                result = cellResult;
                                break;
                            }
                        }
                    }
                    if (result instanceof Failed) {
                        result = null;
                    }
                    unit = Unit.INSTANCE;
                    if (result == null) {
                        handled = null;
                    } else {
                        SimpleActorAccess.ON_UNDELIVERED.invoke(result, cause);
                        handled = unit;
                    }
                } while (handled != null);
                break;

            case 6:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // On RESULT_OK the result code and returned Intent are forwarded through the
                // objects obtained from argument; any other code, including a cancelled result,
                // finishes the activity in target.
                int resultCode = activityResult.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    o_2 loginSession = ((q_2) this.argument).c();
                    s_2 defaults1 = s_2.a;
                    com.facebook.internal.g_2.k();
                    loginSession.j(s_2.i, resultCode, activityResult.getData());
                } else {
                    ((FragmentActivity) this.target).finish();
                }
                break;

            case 7:
                // Both argument and target are splash activities; the branch only logs two events
                // through AdEventLogger and one verbose line under the activity's log tag.
                SplashActivity splashScreen = (SplashActivity) this.argument;
                AdEventLogger.logEvent(splashScreen, "rmcf3_fetOnSuc");
                SplashActivity holder = (SplashActivity) this.target;
                SplashActivity splashActivity = holder;
                Log.v(splashActivity.logTag, "callback...remote config callback onSuccessListener");
                AdEventLogger.logEvent(splashActivity, "SplRmcf_FetSuccess");
                break;

            case 8:
                Throwable error = (Throwable) obj;
                FutureGuard guard = (FutureGuard) this.argument;
                // A null error means the job finished normally; otherwise a CancellationException
                // cancels the guarded future and any other error fails it with that error.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        // settled is set before the future is touched, and tag, future and
                        // completer are cleared only when the delegate accepts the outcome, so a
                        // future already completed elsewhere leaves them in place.
                        guard.settled = true;
                        WeakFuture weakFuture = guard.future;
                        if (weakFuture != null && weakFuture.delegate.cancel(true)) {
                            guard.tag = null;
                            guard.future = null;
                            guard.completer = null;
                        }
                    } else {
                        guard.settled = true;
                        WeakFuture failedFuture = guard.future;
                        if (failedFuture != null && failedFuture.delegate.setException(error)) {
                            guard.tag = null;
                            guard.future = null;
                            guard.completer = null;
                        }
                    }
                } else {
                    // The job must be complete: an Incomplete state throws IllegalStateException,
                    // an exceptional completion rethrows its cause unchanged through sneakyThrow,
                    // and otherwise the unboxed state becomes the future's value.
                    Object jobState = ((JobSupport) this.target).getState$kotlinx_coroutines_core();
                    if (jobState instanceof Incomplete) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (jobState instanceof CompletedExceptionally) {
                        throw sneakyThrow(((CompletedExceptionally) jobState).cause);
                    }
                    Object jobResult = JobSupportKt.unboxState(jobState);
                    guard.settled = true;
                    WeakFuture doneFuture = guard.future;
                    if (doneFuture != null && doneFuture.delegate.set(jobResult)) {
                        guard.tag = null;
                        guard.future = null;
                        guard.completer = null;
                    }
                }
                break;

            default:
                Object ioException = obj;
                Intrinsics.checkNotNullParameter((IOException) ioException, "it");
                // On an IOException the cache entry being edited is aborted unless already
                // committed, holding the DiskLruCache monitor so the abort does not interleave
                // with other code synchronized on that cache.
                DiskLruCache lock = (DiskLruCache) this.argument;
                CacheEditor entry = (CacheEditor) this.target;
                synchronized (lock) {
                    entry.abortUnlessCommitted();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it on invoke().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the throwable leaves unchanged even when checked; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) throwable;
    }
}
