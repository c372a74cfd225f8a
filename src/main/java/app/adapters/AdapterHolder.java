/*
 * Adapts one object to many unrelated callback and factory interfaces: profile-install results,
 * window insets, WebView messages, rewarded-ad and SDK-init events, view-model and EnumMap
 * construction, crash handling and screen navigation. Each method casts the shared target field to
 * the one type it needs and delegates to it, so a holder works only for the methods whose type
 * matches what was stored. The constructors pick that target: one takes it directly, others wrap a
 * DAO, a logger or a reflective Field, and the int constructor allocates an empty container chosen
 * by kind. Among the instance methods only onNextAction reads kind, choosing the intro or splash
 * screen.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.obvero.ui.intro.IntroActivity;
import com.obvero.ui.splash.SplashActivity;
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.facebook.L_2;
import com.facebook.login.p_2;
import com.facebook.s_2;
import com.google.ads.mediation.mintegral.MintegralConstants;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONObject;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import okhttp3.ConnectionPool;

import adevents.AdEventCallback;
import callbacks.LoadCallback;
import app.ads.pangle.PangleRewardedAd;
import app.oblevia.MultiTypeHolder;
import app.spam.ContactSpamDao;
import app.webmessage.MessageListener;
import app.webmessage.MessagePayload;
import app.wrapper.TaggedWrapper;
import blocked.numbers.BlockedNumberViewModel;
import changes.ChangeType;
import changes.ViewChange;
import clock.ClockSource;
import crashlytics.CrashlyticsController;
import crashes.TaskAwaiter;
import crashes.UncaughtExceptionTask;
import documents.Document;
import model.DocumentKey;
import factory.ContextFactory;
import holders.ValueHolder;
import data.BlockNumberRepository;
import measurement.ViewStateJson;
import mediation.ErrorFactory;
import javax.inject.Provider;
import settings.SettingsProvider;
import ticks.TickSource;
import widget.NextActionListener;
import workers.SerialWorker;

public final class AdapterHolder implements WebMessageListenerBoundaryInterface, ViewModelProvider.Factory, SDKInitStatusListener, BiddingTokenCallback, PAGRewardedAdInteractionListener, LoadCallback, Provider, OnApplyWindowInsetsListener, ObjectConstructor, NextActionListener, AdEventCallback, ProfileInstaller.DiagnosticsCallback {

    /**
     * Tag fixed by the constructor. Apart from the int constructor's allocation switch, it matters
     * only to onNextAction; every other method relies on the runtime type of target instead.
     */
    public final int kind;
    /**
     * Delegate for every method. Each method casts it to its own expected type, so calling a
     * method whose type does not match throws ClassCastException, and a null target throws
     * NullPointerException.
     */
    public Object target;




    /**
     * Generic form: nothing checks that target fits the methods that will later be called on this
     * holder.
     */
    public AdapterHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The splash ad step's name for onNextAction (SplashActivity). */
    public void proceed() {
        onNextAction();
    }

    /**
     * Kind 2 wraps the given spam DAO as the target.
     */
    public AdapterHolder(ContactSpamDao spamDao) {
        kind = 2;

      this.target = spamDao;
    }

    /**
     * Kind 15: wraps the logger instance built from the context with a null application id;
     * logEvent casts target back to that type.
     */
    public AdapterHolder(Context context) {
        this.kind = 15;
        com.facebook.appevents.k fbLogger = new com.facebook.appevents.k(context, null);
        this.target = fbLogger;
    }

    /**
     * Same as the one-argument form, except that the given application id is passed instead of
     * null.
     */
    public AdapterHolder(Context context, String applicationId) {
        this.kind = 15;
        com.facebook.appevents.k fbLogger = new com.facebook.appevents.k(context, applicationId);
        this.target = fbLogger;
    }

    /**
     * For 25, 14, 8 and 3 this allocates a fresh ConnectionPool, HashSet, two-element int array or
     * TreeMap. Kind 8 is the form getViewBounds needs, and kind 3 the form mergeChange needs.
     */
    public AdapterHolder(int holderKind) {
        kind = holderKind;

        switch (holderKind) {
            case 25:
                this.target = new ConnectionPool();
                return;
            case 14:
                this.target = new HashSet<>();
                return;
            case 8:
                this.target = new int[2];
                return;
            case 3:
                this.target = new TreeMap<>();
                return;
            // Any other kind leaves target null until the public field is assigned.
            default:
               return;
        }
    }

    /**
     * Needs a kind-8 holder. The int[2] target is reused as the out-array on every call. A null
     * view yields an all-zero result. Example: a 100x50 view at screen position (20, 300) gives
     * create(20, 300, 100, 50).
     */
    public JSONObject getViewBounds(View view) {
        if (view == null)
            return ViewStateJson.create(0, 0, 0, 0);

        int w = view.getWidth();
        int h = view.getHeight();

        // getLocationOnScreen writes x into index 0 and y into index 1 of the shared array, which
        // the next line reads.
        view.getLocationOnScreen((int[]) target);

        return ViewStateJson.create(((int[]) target)[0], ((int[]) target)[1], w, h);
    }

    /**
     * Kind 9: setAccessible(true) lets later reflective reads and writes reach non-public fields.
     * On platforms that refuse access it throws here, so the holder is never built.
     */
    public AdapterHolder(Field field) {
        kind = 9;

        this.target = field;
        field.setAccessible(true);
    }


    /**
     * Load failures are ignored.
     */
    @Override
    public void onLoadFailed(LoadAdError loadAdError) {

    }

    /**
     * Paid events are ignored.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {

    }

    /**
     * Accepts BlockedNumberViewModel or any supertype of it; every other class throws. The target
     * must be a BlockNumberRepository.
     */
    @Override
    public ViewModel create(Class modelClass) {
        // isAssignableFrom also matches ViewModel and Object. Every successful call builds a new
        // model that shares the one repository held in target.
        if (modelClass.isAssignableFrom(BlockedNumberViewModel.class)) {
            return new BlockedNumberViewModel((BlockNumberRepository) target);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    /**
     * Turns a profile-install result code into its name, logs it and stores the code on the
     * ProfileInstallReceiver target. Code 9 and any other unlisted code keep the empty string,
     * which is still logged at debug level.
     */
    @Override
    public void onResultReceived(int code, Object reason) {

        String resultDiagnostics = "";

        switch (code) {
            case 1:
                resultDiagnostics = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultDiagnostics = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultDiagnostics = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultDiagnostics = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultDiagnostics = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultDiagnostics = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultDiagnostics = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultDiagnostics = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultDiagnostics = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultDiagnostics = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        String finalResultDiagnostics = resultDiagnostics;
        // profile not found, I/O and parse failures are errors; everything else is informational
        if (code == 6
                || code == 7
                || code == 8) {
            // For these failure codes, reason is cast to Throwable so that the stack trace is
            // logged with the message.
            Log.e("ProfileInstaller", finalResultDiagnostics, (Throwable) reason);
        } else {
            Log.d("ProfileInstaller", finalResultDiagnostics);
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

    }

    @Override
    public Object get() {
        // Target must be a TaggedWrapper whose value is a Context. Each call returns a new
        // ContextFactory with a new clock source and tick source, both built with 19.
        Context context = (Context) ((TaggedWrapper) target).value;
        return new ContextFactory(context, new ClockSource(19), new TickSource(19));
    }

    @Override
    public String[] getSupportedFeatures() {
        // Declaring array-buffer support is what lets onPostMessage receive type-1 payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onAdEmpty() {

    }

    /**
     * code and data are not read: every call logs the same diagnostic name.
     */
    @Override
    public void onDiagnosticReceived(int code, Object data) {
        String resultDiagnostics = "";

        resultDiagnostics = "DIAGNOSTIC_PROFILE_IS_COMPRESSED";

        Log.d("ProfileInstaller", resultDiagnostics);
    }

    /**
     * Show failures are ignored.
     */
    @Override
    public void onAdFailedToShow(AdError adError) {

    }

    /**
     * Target is a kind-3 TreeMap that keeps at most one pending change per document key, folding
     * each new change into the earlier one. Because the map uses natural ordering, DocumentKey
     * must be Comparable.
     */
    public void mergeChange(ViewChange change) {
        Document newDoc = change.document;
        DocumentKey key = newDoc.key;
        ViewChange currentChange = (ViewChange) ((TreeMap) target).get(key);

        if (currentChange == null) {
            ((TreeMap) target).put(key, change);
        } else {
            ChangeType lastType = currentChange.type;
            ChangeType newType = change.type;

            // False only when the new change is not ADDED and the stored one is METADATA. In that
            // case the new change simply replaces it, so METADATA followed by MODIFIED stores
            // MODIFIED.
            if (newType == ChangeType.ADDED || lastType != ChangeType.METADATA) {
                // False only for a METADATA change after anything but REMOVED, which is handled by
                // the else branch below.
                if (newType != ChangeType.METADATA || lastType == ChangeType.REMOVED) {
                    // Folding rules: MODIFIED after MODIFIED stays MODIFIED. MODIFIED after ADDED
                    // stays ADDED, with the new document. REMOVED after ADDED drops the entry
                    // entirely. REMOVED after MODIFIED keeps the old document. ADDED after REMOVED
                    // becomes MODIFIED. Any other pair, such as ADDED after ADDED or METADATA
                    // after REMOVED, reaches the final branch and throws.
                    if (newType == ChangeType.MODIFIED && lastType == ChangeType.MODIFIED) {
                        ((TreeMap) target).put(key, new ViewChange(ChangeType.MODIFIED, newDoc));
                    } else if (newType == ChangeType.MODIFIED && lastType == ChangeType.ADDED) {
                        ((TreeMap) target).put(key, new ViewChange(ChangeType.ADDED, newDoc));
                    } else if (newType == ChangeType.REMOVED && lastType == ChangeType.ADDED) {
                        ((TreeMap) target).remove(key);
                    } else if (newType == ChangeType.REMOVED && lastType == ChangeType.MODIFIED) {
                        ((TreeMap) target).put(key, new ViewChange(ChangeType.REMOVED, currentChange.document));
                    } else if (newType == ChangeType.ADDED && lastType == ChangeType.REMOVED) {
                        ((TreeMap) target).put(key, new ViewChange(ChangeType.MODIFIED, newDoc));
                    } else {
                        com.facebook.appevents.n_2.K("Unsupported combination of changes %s after %s", newType, lastType);
                        throw null;
                    }
                } else {
                    // metadata-only change keeps the earlier change type with the new document
                    ((TreeMap) target).put(key, new ViewChange(lastType, newDoc));
                }
            } else {
                ((TreeMap) target).put(key, change);
            }
        }
    }



    /**
     * The bundle and name reach the kind-15 logger only when L_2.c() returns true; otherwise the
     * event is dropped without notice.
     */
    public void logEvent(Bundle bundle, String eventName) {
        s_2 fbLoggingBehavior = s_2.a;
        if (L_2.c()) {
            ((com.facebook.appevents.k) target).g(bundle, eventName);
        }
    }

    /**
     * Target is a StatusGuardHost. This sets the top bar's margins from the insets and keeps a
     * status-guard view under the status bar sized to the bar's top margin. It then hands on the
     * insets, with the top zeroed when the guard takes it.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {

        WindowInsetsCompat insets = originalInsets;
        int originalTop = originalInsets.getSystemWindowInsetTop();

        StatusGuardHost host = (StatusGuardHost) target;
        // Fails fast with NullPointerException if target is null.
        host.getClass();
        int top = insets.getSystemWindowInsetTop();
        View view = host.topBarView;
        boolean visible = false;
        boolean requestApply;
        // Without a top bar that has margin params, nothing is resized, visible stays false, and
        // any existing guard is hidden below.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) host.topBarView.getLayoutParams();
            boolean showStatusBarImage = host.topBarView.isShown();
            if (showStatusBarImage) {
                Context context = host.context;
                // The two scratch Rects are allocated once and reused on every inset dispatch.
                if (host.tempRect1 == null) {
                    host.tempRect1 = new Rect();
                    host.tempRect2 = new Rect();
                }
                Rect insetsSystemWindow = host.tempRect1;
                Rect localInsetsSystemWindow = host.tempRect2;
                insetsSystemWindow.set(
                        insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                // The first Rect is updated in place for subDecor. Its top, left and right, read
                // next, become the bar's margins.
                ViewUtils.computeFitSystemWindows(host.subDecor, insetsSystemWindow, localInsetsSystemWindow);
                int newSystemWindowInsetTop = insetsSystemWindow.top;
                int newSystemWindowInsetLeft = insetsSystemWindow.left;
                int newSystemWindowInsetRight = insetsSystemWindow.right;
                ViewGroup decor = host.subDecor;
                // Root insets are null while the view is detached, so the guard's side margins
                // fall back to 0.
                WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(decor);
                int windowInsetLeft = windowInsets == null ? 0 : windowInsets.getSystemWindowInsetLeft();
                int windowInsetRight = windowInsets == null ? 0 : windowInsets.getSystemWindowInsetRight();

                // Margins are written only when they differ, so setLayoutParams and a new layout
                // pass happen only on a real change.
                if (lp.topMargin != newSystemWindowInsetTop
                        || lp.leftMargin != newSystemWindowInsetLeft
                        || lp.rightMargin != newSystemWindowInsetRight) {
                    lp.topMargin = newSystemWindowInsetTop;
                    lp.leftMargin = newSystemWindowInsetLeft;
                    lp.rightMargin = newSystemWindowInsetRight;
                    requestApply = true;
                } else {
                    requestApply = false;
                }
                // The guard is created once, only when there is a top inset. It starts GONE, is as
                // tall as the bar's new top margin, and is indented by the root side insets.
                if (newSystemWindowInsetTop > 0 && host.statusGuard == null) {
                    host.statusGuard = new View(context);
                    host.statusGuard.setVisibility(View.GONE);
                    ViewGroup.LayoutParams guardParams =
                            new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, lp.topMargin, Gravity.TOP | Gravity.LEFT);
                    ((FrameLayout.LayoutParams) guardParams).leftMargin = windowInsetLeft;
                    ((FrameLayout.LayoutParams) guardParams).rightMargin = windowInsetRight;
                    // The second argument is a child index. MATCH_PARENT is -1, which addView
                    // treats as appending at the end.
                    host.subDecor.addView(host.statusGuard, ViewGroup.LayoutParams.MATCH_PARENT, guardParams);
                } else if (host.statusGuard != null) {
                    // An existing guard gets new params only when its height or side margins are
                    // out of date.
                    ViewGroup.MarginLayoutParams guardParams =
                            (ViewGroup.MarginLayoutParams) host.statusGuard.getLayoutParams();
                    if (guardParams.height != lp.topMargin
                            || guardParams.leftMargin != windowInsetLeft
                            || guardParams.rightMargin != windowInsetRight) {
                        guardParams.height = lp.topMargin;
                        guardParams.leftMargin = windowInsetLeft;
                        guardParams.rightMargin = windowInsetRight;
                        host.statusGuard.setLayoutParams(guardParams);
                    }
                }
                View statusBarView = host.statusGuard;
                boolean needsDefaultBackgroundView = statusBarView != null;
                // The color is chosen only while the guard is not yet visible. The
                // light-status-bar flag selects between two color resources.
                if (needsDefaultBackgroundView && statusBarView.getVisibility() != View.VISIBLE) {
                    int statusGuardColor =
                            (host.statusGuard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                                    ? ContextCompat.getColor(context, 2131099654)
                                    : ContextCompat.getColor(context, 2131099653);
                    host.statusGuard.setBackgroundColor(statusGuardColor);
                }
                // the guard view consumes the top inset unless the action bar overlays the content
                if (!host.overlayMode && needsDefaultBackgroundView) {
                    top = 0;
                }
                visible = needsDefaultBackgroundView;
            } else if (lp.topMargin != 0) {
                lp.topMargin = 0;
                requestApply = true;
            } else {
                requestApply = false;
            }
            if (requestApply) {
                host.topBarView.setLayoutParams(lp);
            }
        }
        // The guard is shown only when the bar is shown and a guard exists; in every other path it
        // is set to GONE.
        if (host.statusGuard != null) {
            host.statusGuard.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // The insets are rebuilt only when the top changed. Example: an original top of 63
        // consumed by the guard becomes insets (left, 0, right, bottom) while the other sides are
        // kept.
        if (top != originalTop) {
            int left = insets.getSystemWindowInsetLeft(), right = insets.getSystemWindowInsetRight(), bottom = insets.getSystemWindowInsetBottom();
            WindowInsetsCompat.Builder insetsBuilder = new WindowInsetsCompat.Builder(insets);
            insetsBuilder.setSystemWindowInsets(Insets.of(left, top, right, bottom));
            insets = insetsBuilder.build();
        }
        return ViewCompat.onApplyWindowInsets(v, insets);
    }

    /**
     * Target is a CrashlyticsController. Locking on it handles crashes from several threads one at
     * a time. The task is queued behind all work already on the common worker, and the crashing
     * thread blocks until it finishes or the wait times out. Failures are only logged, never
     * rethrown.
     */
    public void handleUncaughtException(SettingsProvider settingsDataProvider, Thread thread, Throwable ex) {
        CrashlyticsController controller = (CrashlyticsController) target;

        synchronized (controller) {
            final String threadName = thread.getName();
            String msg = "Handling uncaught exception \"" + ex + "\" from thread " + threadName;
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
                Log.d("FirebaseCrashlytics", msg, null);
            final long timestampMillis = System.currentTimeMillis();



            SerialWorker backgroundWorker = controller.backgroundWorkers.common;
            UncaughtExceptionTask callable = new UncaughtExceptionTask(controller, timestampMillis, ex, thread, settingsDataProvider);
            Task result;
            // Under the worker lock, chaining and assignment together make this task the new tail,
            // so later submissions run after it.
            synchronized (backgroundWorker.lock) {
                result = backgroundWorker.tail = backgroundWorker.tail.continueWithTask(
                        backgroundWorker.executor,
                        new p_2(callable, 11));
            }
            try {
                TaskAwaiter.awaitResult(result); // wait for a result or a timeout

            } catch (TimeoutException waitFailure) {
                Log.e("FirebaseCrashlytics",
                        "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception waitFailure) {
                Log.e("FirebaseCrashlytics",
                        "Error handling uncaught exception", waitFailure);
            }
        }
    }


    @Override
    public void onAdClicked() {
        // Clicks are reported only once the mediation callback is set; before that they are
        // dropped.
        PangleRewardedAd clickListener = (PangleRewardedAd) target;
        if (clickListener.adCallback != null) {
            clickListener.adCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        PangleRewardedAd closeListener = (PangleRewardedAd) target;
        if (closeListener.adCallback != null) {
            closeListener.adCallback.onAdClosed();
        }
    }

    /**
     * Opened is signalled before the impression is reported.
     */
    @Override
    public void onAdShowed() {
        PangleRewardedAd showListener = (PangleRewardedAd) target;
        if (showListener.adCallback != null) {
            MediationAdCallback currentCallback = showListener.adCallback;
            currentCallback.onAdOpened();
            showListener.adCallback.reportAdImpression();
        }
    }

    /**
     * The token is passed unchanged to the signal callbacks held in target.
     */
    @Override
    public void onBiddingTokenCollected(String biddingToken) {
        ((SignalCallbacks) target).onSuccess(biddingToken);
    }

    @Override
    public void onInitFail(String message) {
        // The error is built with code 105. The init callback receives only its message, while the
        // full error is logged at warning level.
        AdError error = MintegralConstants.createAdapterError(105, message);
        ((InitializationCompleteCallback) target).onInitializationFailed(error.getMessage());
        Log.w(MintegralMediationAdapter.TAG, error.toString());
    }

    @Override
    public void onInitSuccess() {
        ((InitializationCompleteCallback) target).onInitializationSucceeded();
    }

    /**
     * Converts a boundary WebView message into a MessagePayload with wrapped ports and a reply
     * proxy, then hands it to the MessageListener target.
     */
    @Override
    public void onPostMessage(WebView view,
                              InvocationHandler message,
                              Uri sourceOrigin,
                              boolean isMainFrame,
                              InvocationHandler jsReplyProxy) {
        WebMessageBoundaryInterface boundaryInterfaceMessage = (WebMessageBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessageBoundaryInterface.class, message);
        final InvocationHandler[] ports =
                boundaryInterfaceMessage.getPorts();
        MultiTypeHolder[] frameworkPorts =
                new MultiTypeHolder[ports.length];
        // Each boundary port is wrapped in its own MultiTypeHolder. A message without ports yields
        // an empty array.
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler port = ports[i];
            MultiTypeHolder webMessagePort =
                    new MultiTypeHolder(7, false);
            webMessagePort.value = (WebMessagePortBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    WebMessagePortBoundaryInterface.class, port);
            frameworkPorts[i] = webMessagePort;
        }
        MessagePayload messagePayload;

        messagePayload = null;
        // When payload support is missing, the message's string data is used instead, so no array
        // buffer can arrive.
        if (WebMessagePayloadCompat.messagePayload.isSupported()) {

            WebMessagePayloadBoundaryInterface boundaryInterfacePayload =
                    (WebMessagePayloadBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                            WebMessagePayloadBoundaryInterface.class,
                            WebMessagePayloadCompat.getMessagePayload(boundaryInterfaceMessage));
            // 0 is a string payload, 1 an array buffer; other types are ignored
            switch (boundaryInterfacePayload.getType()) {
                case 0: String text = boundaryInterfacePayload.getAsString();
                    messagePayload = new MessagePayload(text);
                    break;
                case 1:
                    byte[] arr = boundaryInterfacePayload.getAsArrayBuffer();
                    messagePayload = new MessagePayload(arr);
                    break;
            }
        } else {
            String msgData = boundaryInterfaceMessage.getData();
            messagePayload = new MessagePayload(msgData);
        }
        // The payload is null only for a type other than 0 or 1. Such a message is dropped, and
        // the listener is not called.
        if (messagePayload != null) {
            messagePayload.ports = frameworkPorts;
            JsReplyProxyBoundaryInterface boundaryInterfaceReplyProxy =
                    (JsReplyProxyBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                            JsReplyProxyBoundaryInterface.class,
                            jsReplyProxy);

            // Reuses the peer already attached to this boundary proxy, or builds one with
            // ReplyProxyCreator, and casts it to the implementation type the listener expects.
            Object invocationHandler = boundaryInterfaceReplyProxy.getOrCreatePeer(new ReplyProxyCreator(
                    boundaryInterfaceReplyProxy));
            JavaScriptReplyProxyImpl replyProxy = (JavaScriptReplyProxyImpl) invocationHandler;

            ((MessageListener) target).onPostMessage(view, messagePayload, sourceOrigin, isMainFrame, replyProxy);
        }
    }
    /**
     * The reward item is wrapped even when no callback is set, and the wrapper is then discarded.
     */
    @Override
    public void onUserEarnedReward(PAGRewardItem item) {
        ValueHolder rewardItem = new ValueHolder(item, 6);
        PangleRewardedAd mediationAdapter = (PangleRewardedAd) target;
        if (mediationAdapter.adCallback != null) {
            MediationRewardedAdCallback currentCallback = mediationAdapter.adCallback;
            currentCallback.onUserEarnedReward(rewardItem);
        }
    }

    @Override
    public void onUserEarnedRewardFail(int code, String message) {
        // A failed reward is only logged; no callback is told.
        AdError rewardError = ErrorFactory.createError(code, "Failed to reward user: " + message);
        Log.d(PangleMediationAdapter.TAG, rewardError.toString());
    }


    @Override
    public void onNextAction() {
        // Kind 10 treats target as IntroActivity. Every other kind, including the default of any
        // constructor, treats it as SplashActivity.
        switch (kind) {
            case 10:
                IntroActivity activity = (IntroActivity) target;
                Log.v(activity.logTag, "onNextAction -> next activity");
                IntroActivity.openNextScreen(activity);
            break;
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.openNextScreen();
        }
    }

    /**
     * Target must be the Type of an EnumMap whose key argument is a concrete Class. Example:
     * EnumMap<Color, String> gives new EnumMap(Color.class). A raw type, a wildcard or a
     * type-variable key throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) target;
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] arguments = parameterizedType.getActualTypeArguments();
            Type enumClass = arguments[0];
            if (enumClass instanceof Class) {
                return new EnumMap((Class) enumClass);
            }
        }
        throw new JsonIOException("Invalid EnumMap type: " + type.toString());
    }
}
