/*
 * Adapts one wrapped object to many unrelated callback, factory and provider interfaces. Each
 * instance holds a kind tag and a single value, and each interface method casts value to the type
 * it needs and delegates to it. An instance therefore works only through the interfaces whose
 * casts match what its constructor stored; other calls throw ClassCastException. The kind tag
 * picks branches in the int constructor, get, toString and construct. The busiest paths are
 * streaming an HTTP body into a DownloadTask's file, forwarding ad events to mediation callbacks,
 * queuing analytics events as Crashlytics breadcrumbs, and turning Firestore proto values into
 * Java objects.
 */
package app.wrapper;

import app.adapters.ContentInfoAdapter;

import display.NativeAdListener;
import app.ads.pangle.PangleInterstitialAd;

import app.appopen.AppOpenManager;

import app.oblevia.ObleViaViewModel;
import app.oblevia.MultiTypeHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.function.Consumer;

import app.database.DatabaseOpenHelper;

import javax.inject.Provider;

import analytics.AnalyticsEventReceiver;

import androidx.appcompat.app.AppCompatDelegateImplAccess;

import layouts.WelcomeBackBinding;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import breadcrumbs.BreadcrumbSource;

import appsettings.AppSettings;

import com.google.gson.internal.ObjectConstructor;

import crashlytics.BreadcrumbHandler;
import crashlytics.CrashReporter;
import crashlytics.LogTask;
import crashlytics.CrashlyticsController;

import crashshield.CrashShieldHandler;

import disk.cache.CacheEditor;
import disk.cache.CacheOpener;

import download.DownloadTask;

import enums.EnumUtil;

import firestore.Blob;
import firestore.DocumentReference;
import firestore.VectorValue;



import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import crashlytics.StartupReportsCallback;

import logging.DebugLog;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import model.DatabaseId;
import model.DocumentKey;
import model.ResourcePath;
import model.ResourcePaths;
import model.ServerTimestamps;
import model.Values;

import persistence.SchemaManager;

import protos.ArrayValue;
import protos.Checks;
import protos.ProtoValue;

import referrer.ReferrerCallback;

import com.google.gson.internal.reflect.ReflectionHelper;

import settings.ServerTimestampSettings;


import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.GeoPoint;

import toggle.StateCallback;
import toggle.ToggleOwner;

import tracking.ViewBounds;

import androidx.webkit.internal.WebViewProviderFactory;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.obvero.ui.welcomeback.WelcomeBackActivity;
import com.bytedance.sdk.component.NOt.ZRu.NOt_2;
import com.bytedance.sdk.component.NOt.ZRu.mZ;
import com.bytedance.sdk.component.NOt.ZRu.oK;
import com.bytedance.sdk.component.NOt.ZRu.yBV;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.facebook.s_2;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonIOException;
import com.google.protobuf.ByteString;
import com.mbridge.msdk.out.RewardInfo;
import com.vungle.ads.F_2;
import com.vungle.ads.l0_2;
import com.vungle.ads.q_2;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The interfaces share one value field, so a single instance is only valid for the interfaces
 * whose casts match the object its constructor or setAnalyticsReceiver stored.
 */
public final class TaggedWrapper implements ViewModelProvider.Factory, OnFailureListener, RewardItem, PAGInterstitialAdInteractionListener, ContentInfoAdapter, CacheOpener, WebViewProviderFactory, Provider, CallbackToFutureAdapter.Resolver, NativeAdListener, InstallReferrerStateListener, MenuPresenter.Callback, BreadcrumbSource, AnalyticsEventReceiver, SuccessContinuation, ObjectConstructor, mZ, F_2, StateCallback {

    /**
     * Because the field is volatile, a reference written by one thread is seen by other threads
     * without locking.
     */
    public static volatile TaggedWrapper instance;
    /**
     * Every constructor sets this. The int constructor, get, toString and construct read it to
     * choose a branch.
     */
    public final int kind;
    /**
     * This is left null by the (int, boolean) constructor and replaced by setAnalyticsReceiver.
     * Every other method reads it with a cast.
     */
    public Object value;

    /**
     * The flag is ignored and value stays null. For example, logBreadcrumbEvent then drops events
     * until setAnalyticsReceiver supplies a handler.
     */
    public TaggedWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * A failed request gets the same failure marker as a failed response, successful false and
     * totalLength -1. The completion check in the response callback can then never match, so the
     * task is not completed.
     */
    @Override
    public void ZRu(NOt_2 call, IOException e) {
        ((DownloadTask) this.value).successful = false;
        ((DownloadTask) this.value).totalLength = -1L;
    }

    @Override
    public void onAdClicked() {
        PangleInterstitialAd interstitialAd = (PangleInterstitialAd) this.value;
        // adCallback may still be null, so the null check keeps a click from throwing before a
        // callback is attached.
        MediationAdCallback callback = interstitialAd.adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdImpression() {
        int init = WelcomeBackActivity.initialFlag;
        // This shows the close button and then starts loading the next app-open ad for this
        // activity. onAdLoadFailed, onAdPresented and onAdVisible run the same steps.
        WelcomeBackActivity activity = (WelcomeBackActivity) this.value;
        ((WelcomeBackBinding) activity.getBinding()).closeButton.setVisibility(View.VISIBLE);
        AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
        AppOpenManager.loadAd(activity);
    }

    /**
     * The caller chooses kind. Only get, toString and construct read it back, so any tag works for
     * the other interfaces.
     */
    public TaggedWrapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kinds 17, 28 and 14 each get a prepared value. Any other kind, for example 5, gets an empty
     * HashSet.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                Context context = s_2.a();
                SharedPreferences prefs = context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
                // This throws if getSharedPreferences returned null. The second argument is only
                // the error message.
                Intrinsics.checkNotNullExpressionValue(prefs, "getApplicationContext()\n…ME, Context.MODE_PRIVATE)");
                this.value = prefs;
                break;
            case 28:
                this.value = new ConcurrentHashMap();
                break;
            case 14:
                // viewToJson uses this two-slot array as the buffer for View.getLocationOnScreen.
                this.value = new int[2];
                break;
            default:
                this.value = new HashSet();
                break;
        }
    }

    @Override
    public void onAdClicked(q_2 q_2) {
        // The event is forwarded only when VungleInterstitialAdapter.k(adapter) returns non-null.
        // The other Vungle callbacks below follow the same pattern.
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClicked(adapter);
        }
    }

    @Override
    public void ZRu(NOt_2 call, oK response) {
        // The body is streamed into the task's file in 8192-byte chunks, starting at
        // task.startOffset. For example, with startOffset 1000 and a 20000-byte body, totalLength
        // is 21000 and the writes land at 1000 (8192 bytes), 9192 (8192) and 17384 (3616).
        if (response != null) {
            DownloadTask task = (DownloadTask) this.value;
            InputStream inputStream = null;
            yBV responseBody = null;
            try {
                task.successful = response.uR();
                // On a false result the task gets the failure marker and the body is never opened.
                if (!task.successful) {
                    task.successful = false;
                    task.totalLength = -1L;
                } else {
                    responseBody = response.Ht();
                    if (task.successful && responseBody != null) {
                        // totalLength adds startOffset to the value of responseBody.ZRu(). The
                        // finally block can then compare it with the whole file length, not just
                        // the bytes of this body.
                        task.totalLength = responseBody.ZRu() + task.startOffset;
                        inputStream = responseBody.mZ();
                    }

                    // When no stream was obtained, nothing is written, and completion depends only
                    // on the file length already matching totalLength.
                    if (inputStream != null) {
                        byte[] bytes = new byte[8192];
                        // Writing starts at startOffset, so bytes already in the file before that
                        // offset are left untouched.
                        long writePosition = task.startOffset;
                        int buffered = 0;
                        long totalRead = 0L;
                        while (true) {
                            // Each read asks only for the space left in the buffer, so buffered
                            // never exceeds 8192 and a full buffer always lines up with a multiple
                            // of 8192 in totalRead.
                            int read = inputStream.read(bytes, buffered, 8192 - buffered);
                            if (read == -1) {
                                break;
                            }
                            buffered += read;
                            totalRead += read;
                            // Write out once the buffer is full or the whole body has been read.
                            boolean write = totalRead % 8192L == 0L || totalRead == task.totalLength - task.startOffset;
                            task.listener.edo();
                            task.listener.sAl();
                            if (write) {
                                // Seek and write run under task.lock as one step, so other code
                                // locking the same object cannot move the file pointer between
                                // them.
                                synchronized (task.lock) {
                                    RandomAccessFile file = task.randomAccessFile;
                                    long position = writePosition;
                                    task.listener.edo();
                                    try {
                                        file.seek(position);
                                        file.write(bytes, 0, buffered);
                                    } catch (Throwable writeFailure) {
                                        // A failed write fails the download, so a file with a gap is never completed.
                                        throw writeFailure;
                                    }
                                    // The position advances and the buffer empties only after a
                                    // write succeeds. If the stream ends early, between chunk
                                    // boundaries, the bytes still buffered are never written and
                                    // the length check below fails.
                                    writePosition += buffered;
                                    buffered = 0;
                                }
                            }
                        }
                        task.listener.sAl();
                    }
                }
            } catch (Throwable th) {
                // Any exception, including a rethrown write failure, ends here as the failure
                // marker. It is not rethrown, so the callback always returns normally.
                task.successful = false;
                task.totalLength = -1L;
            } finally {
                // Streams and the response are closed before the length check, so completion runs
                // only after the transfer is finished.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (responseBody != null) {
                        responseBody.close();
                    }
                    response.close();
                    // Both conditions must hold. In the example above, a 21000-byte file with
                    // totalLength 21000 completes, but a 20000-byte file does not.
                    if (task.successful && task.file.length() == task.totalLength) {
                        DownloadTask.complete(task);
                    }
                } catch (Throwable ignored) {
                }
            }
            return;
        }

        ((DownloadTask) this.value).successful = false;
        ((DownloadTask) this.value).totalLength = -1L;
    }

    @Override
    public void onAdImpression(q_2 q_2) {

    }

    public TaggedWrapper(EditText editText) {
        this.kind = 20;
        // kind 20 marks a wrapper whose value is the EmojiEditTextHelper built for this EditText.
        this.value = new EmojiEditTextHelper(editText);
    }

    public TaggedWrapper(Function1 function) {
        this.kind = 15;
        // The cast throws ClassCastException for any Function1 that is not a Kotlin Lambda.
        // attachCompleter later invokes this stored function.
        this.value = (Lambda) function;
    }

    public TaggedWrapper(InstallReferrerClient client, ReferrerCallback callback) {
        this.kind = 18;
        // Only the client is kept, and onInstallReferrerSetupFinished reads it back from value.
        this.value = client;
    }

    public TaggedWrapper(ContentInfo contentInfo) {
        this.kind = 10;
        // A null ContentInfo fails here rather than later in the getters or in toString.
        this.value = Objects.requireNonNull(contentInfo);
    }

    public static String bundleToJson(Bundle bundle, String eventName) throws JSONException {
        // For example, a bundle {a=1} with eventName "x" gives {"name":"x","parameters":{"a":1}}.
        // An empty bundle gives an empty parameters object.
        JSONObject json = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        for (String key : bundle.keySet()) {
            paramsJson.put(key, bundle.get(key));
        }
        json.put("name", eventName);
        json.put("parameters", paramsJson);
        return json.toString();
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        AppCompatDelegateImplAccess.checkCloseActionMenu(this.value, menu);
    }

    @Override
    public void onAdLoadFailed(LoadAdError loadAdError) {
        // This throws on a null error. The error itself is not used; the activity shows its close
        // button and reloads an ad either way.
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        int init = WelcomeBackActivity.initialFlag;
        WelcomeBackActivity activity = (WelcomeBackActivity) this.value;
        ((WelcomeBackBinding) activity.getBinding()).closeButton.setVisibility(View.VISIBLE);
        AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
        AppOpenManager.loadAd(activity);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Beyond the null check, the revenue value is not recorded.
        Intrinsics.checkNotNullParameter(adValue, "revenue");
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        // The sub-menu event is passed to the window callback when there is one. The method
        // returns true even when there is none.
        Window.Callback callback = AppCompatDelegateImplAccess.window(this.value).getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The result of the stored lambda becomes the return value of attachCompleter. The lambda
        // also receives the completer it must resolve.
        return ((Function1) (Lambda) this.value).invoke(completer);
    }

    @Override
    public Object get() {
        // Kind 13 returns the stored object as is. Every other kind expects value to be another
        // TaggedWrapper holding a Context, and builds a new SchemaManager on each call.
        switch (this.kind) {
            case 13:
                return this.value;
            default:
                Context context = (Context) ((TaggedWrapper) this.value).value;
                int schemaVersion = Integer.valueOf(SchemaManager.schemaVersion);
                return new SchemaManager(context, "com.google.android.datatransport.events", schemaVersion);
        }
    }

    @Override
    public int getAmount() {
        int amount;
        try {
            // A reward amount such as "5" gives 5. A non-numeric or null amount makes parseInt
            // throw, and the method returns 0 after a warning.
            amount = java.lang.Integer.parseInt(((RewardInfo) this.value).getRewardAmount());
        } catch (Exception e) {
            Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e);
            amount = 0;
        }

        return amount;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Each boundary getter asks the wrapped factory and converts the object it returns with
        // castToSuppLibClass into the support-library interface. getWebViewFeatures skips this
        // step because it returns plain strings.
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).createWebView(webView));
    }

    /**
     * isAssignableFrom also accepts any supertype of ObleViaViewModel. Every other class
     * throws.
     */
    @Override
    public ViewModel create(Class modelClass) {
        if (modelClass.isAssignableFrom(ObleViaViewModel.class)) {
            // No model is cached. Each call builds a new ObleViaViewModel around the same holder.
            MultiTypeHolder holder = (MultiTypeHolder) this.value;
            return new ObleViaViewModel(holder);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    @Override
    public ClipData getClipData() {
        // The ContentInfo getters read straight from the object that was null-checked in the
        // ContentInfo constructor.
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).getStatics());
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public String getType() {
        // The reward type reported is the reward name, with no conversion.
        return ((RewardInfo) this.value).getRewardName();
    }

    @Override
    public void setAnalyticsReceiver(BreadcrumbHandler handler) {
        // This replaces any earlier handler. Events logged before the first call see a null value
        // and are dropped by logBreadcrumbEvent.
        this.value = handler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.value).getSupportedFeatures();
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).getWebkitToCompatConverter());
    }

    @Override
    public ServiceWorkerControllerBoundaryInterface getServiceWorkerController() {
        return (ServiceWorkerControllerBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(ServiceWorkerControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).getServiceWorkerController());
    }

    @Override
    public TracingControllerBoundaryInterface getTracingController() {
        return (TracingControllerBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(TracingControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).getTracingController());
    }

    @Override
    public ProxyControllerBoundaryInterface getProxyController() {
        return (ProxyControllerBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProxyControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).getProxyController());
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // value must be a Context, and it replaces the context in the incoming configuration. Only
        // the incoming name and callback are carried over.
        Context context = (Context) this.value;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String databaseName = configuration.name;
        // A null name or an empty name such as "" both throw, because a database that lives in the
        // no-backup directory needs a file name.
        if (databaseName == null || databaseName.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        } else {
            // The fourth argument, true, is the no-backup-directory flag that DatabaseOpenHelper
            // later receives as useNoBackupDir.
            SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, databaseName, callback, true, false);
            Context configContext = config.context;
            boolean useNoBackupDir = config.useNoBackupDirectory;
            String name = config.name;
            SupportSQLiteOpenHelper.Callback configCallback = config.callback;

            return new DatabaseOpenHelper(configContext, name, configCallback, useNoBackupDir);
        }
    }

    @Override
    public void onAdViewRendered(NativeAdView nativeAdView) {
        // This is only a null check. A rendered view triggers no other work.
        Intrinsics.checkNotNullParameter(nativeAdView, "view");
    }

    @Override
    public void onAdViewReleased(NativeAdView nativeAdView) {
        return;
    }

    @Override
    public void logBreadcrumbEvent(Bundle bundle, String name) {
        BreadcrumbHandler receiver = (BreadcrumbHandler) this.value;
        // With no registered receiver the event is dropped without any log.
        if (receiver != null) {
            try {
                // The breadcrumb message is this prefix followed directly by the JSON from
                // bundleToJson.
                String prefix = "$A$:";
                String eventJson = bundleToJson(bundle, name);
                String message = (prefix + eventJson);
                CrashReporter core = receiver.core;
                // The timestamp is milliseconds since core.startTime, not wall-clock time.
                long elapsedTimestamp = System.currentTimeMillis() - core.startTime;
                LogTask event = new LogTask(core, elapsedTimestamp, message, 0);
                // The LogTask is queued on core.workers.common rather than written here.
                core.workers.common.submit(event);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }

    }

    @Override
    public void onAdCompleted() {

    }

    @Override
    public void onAdDismissed() {
        PangleInterstitialAd interstitialAd = (PangleInterstitialAd) this.value;
        // The close event is forwarded only when a mediation callback is attached.
        MediationAdCallback callback = interstitialAd.adCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdEnd(q_2 q_2) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClosed(adapter);
        }
    }

    @Override
    public void onAdFailedToLoad(q_2 q_2, l0_2 l0_2) {
        // The error is converted and logged whether or not a listener exists, and forwarded only
        // when VungleInterstitialAdapter.k(adapter) is non-null.
        AdError error = VungleMediationAdapter.getAdError(l0_2);
        Log.w(VungleMediationAdapter.TAG, error.toString());
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdFailedToLoad(adapter, error);
        }
    }

    @Override
    public void onAdFailedToPlay(q_2 q_2, l0_2 l0_2) {
        // A failure to play is logged only and is not forwarded to the mediation listener.
        AdError error = VungleMediationAdapter.getAdError(l0_2);
        Log.w(VungleMediationAdapter.TAG, error.toString());
    }

    @Override
    public void onAdLeftApplication(q_2 q_2) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLeftApplication(adapter);
        }
    }

    @Override
    public void onAdLoaded(q_2 q_2) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
          if (VungleInterstitialAdapter.k(adapter) != null) {
              VungleInterstitialAdapter.k(adapter).onAdLoaded(adapter);
          }
    }

    @Override
    public void onAdShowed() {
        PangleInterstitialAd interstitialAd = (PangleInterstitialAd) this.value;
        // onAdOpened and reportAdImpression fire together and only when a callback is attached. A
        // show with no callback records no impression.
        MediationAdCallback callback = interstitialAd.adCallback;
        if (callback != null) {
            callback.onAdOpened();
            interstitialAd.adCallback.reportAdImpression();
        }
    }

    @Override
    public void onAdStart(q_2 q_2) {
        // Ad start is reported to the listener as the ad being opened.
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdOpened(adapter);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // value must be a Consumer. It receives 0L, so the caller gets a count even when the query
        // fails.
        Intrinsics.checkNotNullParameter(exception, "e");
        Log.w("FireStoreUpdate", "Error getting spam count", exception);
        Long spamCount =  0L;
        ((Consumer) this.value).accept(spamCount);
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        return;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // When CrashShieldHandler reports this object as crashing, the callback does nothing and
        // the client connection is not ended here.
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            InstallReferrerClient client = (InstallReferrerClient) this.value;
            try {
                // Code 0 reads the referrer and code 2 only sets is_referrer_updated. Any other
                // code writes nothing, but the connection is still ended below.
                switch (responseCode) {
                    case 0:
                        ReferrerDetails referrerDetails;
                        try {
                            referrerDetails = client.getInstallReferrer();
                            Intrinsics.checkNotNullExpressionValue(referrerDetails, "{\n                      …rer\n                    }");
                        } catch (RemoteException ignored) {
                            break;
                        }

                        String referrerUrl = referrerDetails.getInstallReferrer();
                        // The match is case-sensitive. "utm_source=facebook" is stored, while
                        // "utm_source=google" is not stored but still sets is_referrer_updated.
                        if (referrerUrl != null && (StringsKt.contains(referrerUrl, "fb", false) || StringsKt.contains(referrerUrl, "facebook", false))) {
                            String loggerTag = com.facebook.appevents.k.c;
                            s_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putString("install_referrer", referrerUrl).apply();
                        }

                            s_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply();
                            break;
                    case 2:
                            s_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply();
                }

                try {
                    // Failures while ending the connection are ignored, so they never reach the
                    // crash handler below.
                    client.endConnection();
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // Any other Throwable goes to CrashShieldHandler instead of propagating to the
                // referrer client.
                CrashShieldHandler.handleThrowable(this, th);
            }
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Intrinsics.checkNotNullParameter(ad, "nativeAd");

    }

    @Override
    public void onAdPresented() {
        int init = WelcomeBackActivity.initialFlag;
        WelcomeBackActivity activity = (WelcomeBackActivity) this.value;
        ((WelcomeBackBinding) activity.getBinding()).closeButton.setVisibility(View.VISIBLE);
        AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
        AppOpenManager.loadAd(activity);
    }

    @Override
    public Task then(Object result) {
        Task from;
        AppSettings settings = (AppSettings) result;
        // Null settings skip the cached-report upload entirely.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            from = Tasks.forResult(null);
        } else {
            StartupReportsCallback startupCallback = (StartupReportsCallback) this.value;
            // Settings are applied before the upload starts, and the cached reports are then
            // uploaded on the controller's common background worker.
            CrashlyticsController.onSettingsReady(startupCallback.controller);
            CrashlyticsController controller = startupCallback.controller;
            controller.reportUploader.upload(null, controller.backgroundWorkers.common);
            // reportsHandled receives a result after the upload is started, not after it finishes.
            controller.reportsHandled.trySetResult(null);
            from = Tasks.forResult(null);
        }
        return from;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                // Only kind 10 wrappers print their ContentInfo. Every other kind uses
                // Object.toString.
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onAdVisible() {
        int init = WelcomeBackActivity.initialFlag;
        WelcomeBackActivity activity = (WelcomeBackActivity) this.value;
        ((WelcomeBackBinding) activity.getBinding()).closeButton.setVisibility(View.VISIBLE);
        AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
        AppOpenManager.loadAd(activity);
    }

    public JSONObject viewToJson(View view) {
        // A null view gives all-zero bounds rather than throwing.
        if (view == null) {
            return ViewBounds.toJson(0, 0, 0, 0);
        }
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        // The int[2] from the kind 14 constructor is reused and overwritten on each call. For
        // example, location (40, 120) with size 300x50 gives toJson(40, 120, 300, 50).
        int[] location = (int[]) this.value;
        view.getLocationOnScreen(location);
        int locX = location[0];
        int locY = location[1];
        return ViewBounds.toJson(locX, locY, viewWidth, viewHeight);
    }

    @Override
    public Object construct() {
        // For kind 24, value is an error message and every call throws JsonIOException with it.
        // Any other kind expects a no-argument Constructor.
        switch (this.kind) {
            case 24:
                String message = (String) this.value;
                throw new JsonIOException(message);
            default:
                Constructor<?> constructor = (Constructor<?>) this.value;
                try {
                    return constructor.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause of InvocationTargetException is attached instead of the wrapper,
                    // so the constructor's own exception is what the caller sees.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
        }
    }

    public Object decodeValue(ProtoValue protoValue) {
        // Values are decoded by type order. Arrays, maps and server-timestamp previous values
        // recurse into this method.
        switch (Values.typeOrder(protoValue)) {
            case 0:
                return null;
            case 1:
                return protoValue.getBooleanValue();
            case 2:
                // When EnumUtil.equal matches 3 the number becomes a Long; otherwise it becomes a
                // Double.
                return EnumUtil.equal(protoValue.getValueTypeCase(), 3) ? (Object) Long.valueOf(protoValue.getIntegerValue()) : Double.valueOf(protoValue.getDoubleValue());
            case 3: {
                com.google.protobuf.Timestamp proto = protoValue.getTimestampValue();
                long seconds = proto.getSeconds();
                return new Timestamp(seconds, proto.getNanos());
            }
            case 4:
                // Behavior ordinal 1 returns the local write time, and ordinal 2 returns the
                // decoded previous value or null when there is none. Any other ordinal returns
                // null.
                switch (EnumUtil.ordinal(ServerTimestampSettings.behavior)) {
                    case 1: {
                        com.google.protobuf.Timestamp localWriteTime = ServerTimestamps.getLocalWriteTime(protoValue);
                        long seconds = localWriteTime.getSeconds();
                        return new Timestamp(seconds, localWriteTime.getNanos());
                    }
                    case 2: {
                        ProtoValue previousValue = ServerTimestamps.getPreviousValue(protoValue);
                        if (previousValue != null) {
                            Object value = this.decodeValue(previousValue);
                            return value;
                        } else {
                            return null;
                        }
                    }
                    default:
                    return null;
                }
            case 5:
                return protoValue.getStringValue();
            case 6: {
                ByteString bytes = protoValue.getBytesValue();
                Checks.checkNotNull(bytes, "Provided ByteString must not be null.");
                return new Blob(bytes);
            }
            case 7: {
                ResourcePath resourceName = ResourcePaths.fromString(protoValue.getReferenceValue());
                // A reference such as projects/p1/databases/db1/documents/c/d gives projectId p1
                // and databaseId db1, which come from segments 1 and 3.
                com.facebook.appevents.n_2.N(resourceName.segments.size() > 3 && resourceName.getSegment(0).equals("projects")
                        && resourceName.getSegment(2).equals("databases"), "Tried to parse an invalid resource name: %s", resourceName);
                String projectId = resourceName.getSegment(1);
                String databaseId = resourceName.getSegment(3);
                DatabaseId docDatabase = new DatabaseId(projectId, databaseId);
                DocumentKey key = DocumentKey.fromName(protoValue.getReferenceValue());
                FirebaseFirestore firestore = (FirebaseFirestore) this.value;
                DatabaseId currentDatabase = firestore.c;
                // A reference into another database is only logged. The DocumentReference is still
                // built on the current Firestore instance.
                if (!docDatabase.equals(currentDatabase)) {
                    Object[] logData = new Object[]{key.path, projectId, databaseId, currentDatabase.projectId, currentDatabase.databaseId};
                    DebugLog.log(2, "DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.", logData);
                }

                return new DocumentReference(key, firestore);
            }
            case 8:
                return new GeoPoint(protoValue.getGeoPointValue().getLatitude(), protoValue.getGeoPointValue().getLongitude());
            case 9: {
                ArrayValue arrayValue = protoValue.getArrayValue();
                // Elements are decoded one by one in order, so the list keeps the array's element
                // order.
                ArrayList list = new ArrayList<>(arrayValue.getValuesCount());
                for (ProtoValue element : (List<ProtoValue>) arrayValue.getValuesList()) {
                    list.add(this.decodeValue(element));
                }

                return list;
            }
            case 10: {
                // Only the "value" field's array is read, and each element is taken as a double.
                // For example, [1.0, 2.5] gives a two-element VectorValue.
                List values = ((ProtoValue) protoValue.getMapValue().getFieldsMap().get("value")).getArrayValue().getValuesList();
                double[] doubles = new double[values.size()];

                for (int i = 0; i < doubles.length; ++i) {
                    doubles[i] = ((ProtoValue) values.get(i)).getDoubleValue();
                }

                return new VectorValue(doubles);
            }
            case 11: {
                Map fields = protoValue.getMapValue().getFieldsMap();
                // Each field is decoded recursively. A HashMap does not keep the proto's field
                // order.
                HashMap valueMap = new HashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
                    valueMap.put((String) entry.getKey(), this.decodeValue((ProtoValue) entry.getValue()));
                }

                return valueMap;
            }
            default:
                // Any other type order ends by throwing.
                com.facebook.appevents.n_2.K("Unknown value type: ".concat(com.mbridge.msdk.d.c_2.t(protoValue.getValueTypeCase())));
                throw null;
            }
        }

    public void applyEnabled(boolean enabled) {
        ToggleOwner owner = (ToggleOwner) this.value;
        // The owner's key and the new flag are passed to its switcher, which stores the state.
        owner.switcher.setState(owner.key, enabled);
    }


    // The welcome-back listener's callbacks under the names display.NativeAdListener calls.
    @Override
    public void onAdShown(NativeAdView nativeAdView) {
        // A shown native ad goes through onAdViewRendered, which only null-checks the view.
        onAdViewRendered(nativeAdView);
    }

    @Override
    public void onClicksDisabled(NativeAdView nativeAdView) {
        // Disabled clicks go to onAdViewReleased, which does nothing.
        onAdViewReleased(nativeAdView);
    }

    @Override
    public void onAdUnavailable() {
        // An unavailable ad still shows the close button and starts loading the next app-open ad.
        onAdPresented();
    }

    @Override
    public void onAdSkipped() {
        // A skipped ad takes the same close-button and reload path as a visible one.
        onAdVisible();
    }
}
