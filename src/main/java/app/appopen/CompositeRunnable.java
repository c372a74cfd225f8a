/*
 * Runs one of thirty deferred tasks chosen by taskId, each using the two constructor arguments
 * cast to the types its case expects. Some tasks close ad dialogs. Others apply sync engine
 * updates: resume tokens, target key changes and limbo-free snapshot versions. Others handle
 * stream headers and close events, restart streams on reachability changes, or complete a
 * TaskCompletionSource from a Callable. Some release a semaphore after a wrapped runnable or feed
 * a failure cache. Others queue app events, record which SDK kits are on the classpath, or forward
 * to SDK static methods. A wrong taskId and argument pairing fails with a ClassCastException when
 * the case casts its arguments.
 */
package app.appopen;

import core.EventHolder;

import app.dialog.SpamWarningDialog;

import executor.SemaphoreRunner;
import executor.TimedRunner;

import failures.FailureCache;

import local.EventQueue;
import local.QueryData;
import local.QueryState;
import local.SyncEngine;
import local.TargetChange;

import logging.DebugLog;

import remote.HeaderFilter;
import remote.ReachabilityState;
import remote.RemoteStoreState;
import remote.Stream;
import remote.StreamStatus;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import sdk.SdkCore;

import tasks.TokenData;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.D_2;
import com.facebook.appevents.n_2;
import com.facebook.appevents.t_2;
import com.facebook.f_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.core.content.res.ResourcesCompat;

import com.google.protobuf.ByteString;
import com.vungle.ads.M_2;
import com.vungle.ads.M_2$b;
import com.vungle.ads.internal.d_2$a;
import com.vungle.ads.l0_2;
import com.vungle.ads.t_2$a;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rpc.ErrorStatus;
import rpc.KeyConstants;
import rpc.Metadata;
import rpc.MetadataKeyLookup;

public final class CompositeRunnable implements Runnable {
    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * firstArg and secondArg are untyped; their meaning and cast type depend entirely on taskId,
     * so callers must pass the pair the matching case expects.
     */
    public CompositeRunnable(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                Activity activity = (Activity) this.firstArg;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                SpamWarningDialog spamWarningDialog = (SpamWarningDialog) this.secondArg;
                Intrinsics.checkNotNullParameter(spamWarningDialog, "$loadingAdsDialog");
                // The loading dialog is only dismissed while the activity is still alive;
                // otherwise the call returns without touching it.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                spamWarningDialog.dismiss();
                return;
            }
            case 1:
                ((ResourcesCompat.FontCallback) this.firstArg).onFontRetrieved((Typeface) this.secondArg);
                return;
            case 2: {
                QueryState queryState = ((SyncEngine) this.firstArg).queryState;
                ByteString streamToken = (ByteString) this.secondArg;
                queryState.getClass();
                streamToken.getClass();
                // The token is stored before refresh() runs, so the refresh sees the new resume
                // token.
                queryState.resumeToken = streamToken;
                queryState.refresh();
                return;
            }
            case 3: {
                SyncEngine syncEngine = (SyncEngine) this.firstArg;
                // For each target change, added keys are applied first and removed keys second. A
                // key in both sets for the same target therefore ends up absent.
                Iterator it = ((ArrayList) this.secondArg).iterator();
                while (it.hasNext()) {
                    TargetChange targetChange = (TargetChange) it.next();
                    int targetId = targetChange.targetId;
                    immutable.ImmutableSet immutableSet = targetChange.addedKeys;
                    local.ReferenceSet obleViaDao = syncEngine.dao;
                    obleViaDao.getClass();
                    Iterator addedIterator = immutableSet.iterator();
                    while (((Iterator) ((immutable.ImmutableSetIterator) addedIterator).delegate).hasNext()) {
                        model.DocumentKey documentKey = (model.DocumentKey) addedIterator.next();
                        local.KeyTargetPair keyTargetPair = new local.KeyTargetPair((model.DocumentKey) documentKey, targetId);
                        // The sets are immutable, so add returns a new set that must be written
                        // back to the field. The pair goes into both keySet and targetKeySet so
                        // the two stay in step.
                        obleViaDao.keySet = ((immutable.ImmutableSet) obleViaDao.keySet).add(keyTargetPair);
                        obleViaDao.targetKeySet = ((immutable.ImmutableSet) obleViaDao.targetKeySet).add(keyTargetPair);
                    }
                    immutable.ImmutableSet removedKeys = targetChange.removedKeys;
                    Iterator cacheIterator = removedKeys.iterator();
                    while (((Iterator) ((immutable.ImmutableSetIterator) cacheIterator).delegate).hasNext()) {
                        model.DocumentKey documentKey = (model.DocumentKey) cacheIterator.next();
                        // Each removed key is evicted from the remote document cache before its
                        // key-target pairs are dropped below.
                        syncEngine.localStore.getRemoteDocumentCache().remove((model.DocumentKey) documentKey);
                    }
                    Iterator removedIterator = removedKeys.iterator();
                    while (((Iterator) ((immutable.ImmutableSetIterator) removedIterator).delegate).hasNext()) {
                        model.DocumentKey documentKey = (model.DocumentKey) removedIterator.next();
                        local.KeyTargetPair keyTargetPair = new local.KeyTargetPair((model.DocumentKey) documentKey, targetId);
                        // Like add, remove returns a new set, so each result is reassigned to its
                        // field.
                        obleViaDao.keySet = ((immutable.ImmutableSet) obleViaDao.keySet).remove(keyTargetPair);
                        obleViaDao.targetKeySet = ((immutable.ImmutableSet) obleViaDao.targetKeySet).remove(keyTargetPair);
                    }
                    boolean current = targetChange.current;
                    SparseArray sparseArray = syncEngine.targetStates;
                    // Only changes whose current flag is false rewrite the target's stored data.
                    if (!current) {
                        QueryData queryData = (QueryData) sparseArray.get(targetId);
                        n_2.N(queryData != null, "Can't set limbo-free snapshot version for unknown target: %s", Integer.valueOf(targetId));
                        model.SnapshotVersion snapshotVersion = queryData.snapshotVersion;
                        // The copy keeps every field of the old QueryData, except that both
                        // snapshot-version arguments take the old snapshotVersion.
                        QueryData updatedData = new QueryData(queryData.target, queryData.purpose, queryData.sequenceNumber, queryData.resumeToken, snapshotVersion, snapshotVersion, queryData.resumeBytes, queryData.expectedCount);
                        sparseArray.put(targetId, updatedData);
                        // The updated data is sent to remoteSyncer only when shouldPersist
                        // approves the old and new pair; the in-memory SparseArray entry is
                        // replaced either way.
                        if (SyncEngine.shouldPersist(queryData, updatedData, null)) {
                            syncEngine.remoteSyncer.updateQuery(updatedData);
                        }
                    }
                }
                return;
            }
            case 4: {
                EventHolder eventHolder = (EventHolder) this.firstArg;
                HashMap receivedHeaders = new HashMap();
                Metadata metadata = (Metadata) this.secondArg;
                Set keys;
                // An empty Metadata yields an empty set without allocating. Otherwise each raw key
                // is turned into a String with the hibyte-0 constructor, so each byte becomes one
                // char.
                if (metadata.size == 0) {
                    keys = Collections.emptySet();
                } else {
                    HashSet keySet = new HashSet(metadata.size);
                    for (int index = 0; index < metadata.size; index++) {
                        keySet.add(new String(metadata.keyAt(index), 0));
                    }
                    keys = Collections.unmodifiableSet(keySet);
                }
                for (String headerName : (Set<String>) keys) {
                    // Header names are matched after lowercasing with Locale.ENGLISH, so a header
                    // sent with any letter case is kept if its lowercase form is allowed.
                    if (HeaderFilter.allowedHeaders.contains(headerName.toLowerCase(Locale.ENGLISH))) {
                        BitSet allowedChars = KeyConstants.allowedChars;
                        receivedHeaders.put(headerName, (String) metadata.getValue(new MetadataKeyLookup(headerName, Metadata.stringMarshaller)));
                    }
                }
                // Nothing is logged when no allowed header arrived.
                if (!receivedHeaders.isEmpty()) {
                    Stream stream = (Stream) eventHolder.stream;
                    DebugLog.log(1, stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", Integer.valueOf(System.identityHashCode(stream)), receivedHeaders);
                    return;
                }
                return;
            }
            case 5: {
                EventHolder eventHolder = (EventHolder) this.firstArg;
                ErrorStatus errorStatus = (ErrorStatus) this.secondArg;
                boolean isOk = errorStatus.isOk();
                Stream stream = (Stream) eventHolder.stream;
                // An OK status logs at level 1 and any other status at level 2.
                if (isOk) {
                    DebugLog.log(1, stream.getClass().getSimpleName(), "(%x) Stream closed.", Integer.valueOf(System.identityHashCode(stream)));
                } else {
                    DebugLog.log(2, stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", Integer.valueOf(System.identityHashCode(stream)), errorStatus);
                }
                n_2.N(stream.isStarted(), "Can't handle server close on non-started stream!");
                // The stream is closed with StreamStatus.Error whatever the status was, passing
                // the status along.
                stream.close(StreamStatus.Error, errorStatus);
                return;
            }
            case 6: {
                sync.RemoteStore remoteStore = (sync.RemoteStore) this.firstArg;
                remoteStore.getClass();
                ReachabilityState reachable = ReachabilityState.REACHABLE;
                ReachabilityState newState = (ReachabilityState) this.secondArg;
                boolean equals = newState.equals(reachable);
                RemoteStoreState remoteStoreState = (RemoteStoreState) remoteStore.storeState;
                // Streams restart unless the new state is REACHABLE with flag 2 set or UNREACHABLE
                // with flag 3 set. For example, REACHABLE with flag 2 clear, or any other state,
                // goes on to the network check.
                if ((!equals || !flags.Flags.hasFlag(remoteStoreState.flags, 2)) && (!newState.equals(ReachabilityState.UNREACHABLE) || !flags.Flags.hasFlag(remoteStoreState.flags, 3))) {
                    // Even when the reachability check allows a restart, nothing happens while the
                    // network is disabled.
                    if (remoteStore.networkEnabled) {
                        DebugLog.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                        remoteStore.restartStreams();
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.firstArg;
                Callable callable = (Callable) this.secondArg;
                try {
                    // The callable's return value completes the task. On an exception the task
                    // fails with it, and the exception is also rethrown wrapped in a
                    // RuntimeException to whoever runs this runnable.
                    taskCompletionSource.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                SemaphoreRunner semaphoreRunner = (SemaphoreRunner) this.firstArg;
                semaphoreRunner.getClass();
                try {
                    ((Runnable) this.secondArg).run();
                } finally {
                    // The release sits in finally, so the permit is returned even when the wrapped
                    // runnable throws.
                    semaphoreRunner.semaphore.release();
                }
                return;
            }
            case 9: {
                TimedRunner timedRunner = (TimedRunner) this.firstArg;
                timedRunner.getClass();
                // The start time is stamped before the task runs, so it marks the beginning of
                // this run.
                timedRunner.startTime = new Date().getTime();
                ((remote.TimedTask) this.secondArg).run();
                return;
            }
            case 10: {
                SemaphoreRunner releasingRunner = (SemaphoreRunner) this.firstArg;
                releasingRunner.getClass();
                try {
                    ((Runnable) this.secondArg).run();
                } finally {
                    // As in task 8, the permit is released in finally whether or not the runnable
                    // completes normally.
                    releasingRunner.semaphore.release();
                }
                return;
            }
            case 11: {
                SpamWarningDialog themedDialog = (SpamWarningDialog) this.firstArg;
                Intrinsics.checkNotNullParameter(themedDialog, "$dialogLoading");
                Context context = (Context) this.secondArg;
                Intrinsics.checkNotNullParameter(context, "$context2");
                // The old loading dialog is dismissed before a new SpamWarningDialog in mode 3 is
                // created and shown.
                themedDialog.dismiss();
                new SpamWarningDialog(context, 3, (byte) 0).show();
                return;
            }
            case 12: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondArg;
                Callable resultTask = (Callable) this.firstArg;
                try {
                    // Unlike task 7, a failing callable only fails the TaskCompletionSource;
                    // nothing is rethrown. Note that the callable is firstArg here and the
                    // completion source is secondArg.
                    taskCompletionSource.setResult(resultTask.call());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            }
            case 13: {
                View view = (View) this.firstArg;
                views.ViewWatcher viewWatcher = (views.ViewWatcher) this.secondArg;
                // When Safeguard reports ViewWatcher disabled, the task does nothing. Otherwise
                // any Throwable is handed to Safeguard.handleError instead of propagating.
                if (safety.Safeguard.isDisabled(views.ViewWatcher.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(view, "$view");
                    Intrinsics.checkNotNullParameter(viewWatcher, "this$0");
                    // Only EditText views are attached; any other view is ignored.
                    if (view instanceof EditText) {
                        viewWatcher.attach(view);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    safety.Safeguard.handleError(views.ViewWatcher.class, th);
                    return;
                }
            }
            case 14: {
                List list = (List) this.secondArg;
                HashSet blocked = FailureCache.blocked;
                Integer id = (Integer) this.firstArg;
                // The list is used only for an id that is not blocked and is known.
                if (!CollectionsKt.contains(blocked, id) && CollectionsKt.contains(FailureCache.known, id)) {
                    // With failureCount between 0 and 4, the list is prepended and the count
                    // grows. When the count has reached 5, the next call clears the pending list
                    // and resets the count to 0 without adding that list. So counts 0 through 4
                    // prepend, and the sixth call clears.
                    if (FailureCache.failureCount >= 5) {
                        FailureCache.pending().clear();
                        FailureCache.failureCount = 0;
                        return;
                    } else {
                        // addAll at index 0 puts the new items ahead of older pending ones,
                        // keeping their own order.
                        FailureCache.pending().addAll(0, list);
                        FailureCache.failureCount++;
                        return;
                    }
                }
                return;
            }
            case 15: {
                int schedulerValue = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService) this.firstArg).jobFinished((JobParameters) this.secondArg, false);
                return;
            }
            case 16:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.firstArg, (Long) this.secondArg);
                // Tasks 16 through 21 and 26 through 28, plus the default, only forward both
                // arguments to a static method of the type in firstArg.
                return;
            case 17:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.firstArg, (AppLovinAd) this.secondArg);
                return;
            case 18:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.firstArg, (MotionEvent) this.secondArg);
                return;
            case 19:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.firstArg, (WebView) this.secondArg);
                return;
            case 20:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) this.firstArg, (AppLovinNativeAdImpl) this.secondArg);
                return;
            case 21:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.firstArg, (AppLovinAd) this.secondArg);
                return;
            case 22: {
                ArrayList callbackPairs = (ArrayList) this.firstArg;
                D_2 requests = (D_2) this.secondArg;
                Intrinsics.checkNotNullParameter(requests, "$requests");
                // Every callback in the pair list is invoked with its paired second value before
                // any refresh state is processed.
                Iterator pairIterator = callbackPairs.iterator();
                while (pairIterator.hasNext()) {
                    Pair pair = (Pair) pairIterator.next();
                    com.facebook.w_2 callback = (com.facebook.w_2) pair.first;
                    Object second = pair.second;
                    Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                    callback.a((com.facebook.E_2) second);
                }
                Iterator refreshIterator = ((ArrayList) requests.f).iterator();
                while (refreshIterator.hasNext()) {
                    com.facebook.d_2 refreshState = (com.facebook.d_2) refreshIterator.next();
                    com.facebook.a_2 oldToken = refreshState.b;
                    TokenData tokenData = refreshState.a;
                    AtomicBoolean permissionsFetched = refreshState.c;
                    Set permissions = refreshState.d;
                    Set declinedPermissions = refreshState.e;
                    Set expiredPermissions = refreshState.f;
                    f_2 tokenOwner = refreshState.g;
                    Intrinsics.checkNotNullParameter(tokenOwner, "this$0");
                    AtomicBoolean refreshing = tokenOwner.d;
                    String accessToken = (String) tokenData.accessToken;
                    int expiresIn = tokenData.expiresIn;
                    Long expiresAt = (Long) tokenData.expiresAt;
                    String graphDomain = (String) tokenData.graphDomain;
                    try {
                        SdkCore sdkCore = f_2.f;
                        if (sdkCore.tokenCache().c != null) {
                            com.facebook.a_2 currentToken = sdkCore.tokenCache().c;
                            // A new token is built only when a cached token exists and its k field
                            // equals the old token's. In addition, permissions must have been
                            // fetched, an access token must have arrived, or expiresIn must be
                            // non-zero.
                            if (Intrinsics.areEqual(currentToken != null ? currentToken.k : null, oldToken.k) && (permissionsFetched.get() || accessToken != null || expiresIn != 0)) {
                                Date date = oldToken.b;
                                // A non-zero expiresIn is multiplied by 1000 and used directly as
                                // the Date's milliseconds. Otherwise a non-zero refreshIn is added
                                // to the current time; for example, refreshIn 60 gives now plus
                                // 60,000 ms. With both zero, the old token's date is kept.
                                if (tokenData.expiresIn != 0) {
                                    date = new Date(tokenData.expiresIn * 1000L);
                                } else if (tokenData.refreshIn != 0) {
                                    date = new Date(new Date().getTime() + (tokenData.refreshIn * 1000L));
                                }
                                Object companion = com.facebook.a_2.n;
                                // Every field missing from the response falls back to the old
                                // token: access token, permission sets when not fetched, the
                                // expiresAt date and graphDomain.
                                if (accessToken == null) {
                                    accessToken = oldToken.g;
                                }
                                String tokenString = accessToken;
                                String applicationId = oldToken.j;
                                String userId = oldToken.k;
                                if (!permissionsFetched.get()) {
                                    permissions = oldToken.c;
                                }
                                Collection grantedCollection = permissions;
                                if (!permissionsFetched.get()) {
                                    declinedPermissions = oldToken.d;
                                }
                                Collection declinedCollection = declinedPermissions;
                                if (!permissionsFetched.get()) {
                                    expiredPermissions = oldToken.f;
                                }
                                // The expiresAt value, when present, is in seconds and is
                                // multiplied by 1000 for the Date.
                                com.facebook.a_2 refreshedToken = new com.facebook.a_2(tokenString, applicationId, userId, grantedCollection, declinedCollection, expiredPermissions, oldToken.h, date, new Date(), expiresAt != null ? new Date(expiresAt.longValue() * 1000) : oldToken.l, graphDomain == null ? oldToken.m : graphDomain);
                                sdkCore.tokenCache().c(refreshedToken, true);
                            }
                        }
                    } finally {
                        // The refreshing flag is cleared in finally, so it is reset even when
                        // rebuilding or caching the token throws.
                        refreshing.set(false);
                    }
                }
                return;
            }
            case 23: {
                com.facebook.appevents.b_2 accessTokenAppId = (com.facebook.appevents.b_2) this.firstArg;
                com.facebook.appevents.e_2 appEvent = (com.facebook.appevents.e_2) this.secondArg;
                if (safety.Safeguard.isDisabled(com.facebook.appevents.i_2.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                    EventQueue eventQueue = com.facebook.appevents.i_2.a;
                    // Adding to the per-app event list is done while holding the shared queue's
                    // lock, and nothing is added when eventsFor returns null.
                    synchronized (eventQueue) {
                        t_2 events = eventQueue.eventsFor(accessTokenAppId);
                        if (events != null) {
                            events.a(appEvent);
                        }
                    }
                    String eventsTag = com.facebook.appevents.k.c;
                    // When sdkMode is not 2 and more than 100 events are queued, the task calls
                    // i_2.d(5) and returns without scheduling.
                    if (SdkCore.sdkMode() != 2 && com.facebook.appevents.i_2.a.count() > 100) {
                        com.facebook.appevents.i_2.d(5);
                        return;
                    }
                    // Otherwise a task is scheduled 15 seconds out on i_2.b only if none is held
                    // in i_2.c. While that field is non-null, later events add no second schedule.
                    if (com.facebook.appevents.i_2.c == null) {
                        com.facebook.appevents.i_2.c = com.facebook.appevents.i_2.b.schedule(com.facebook.appevents.i_2.d, 15L, TimeUnit.SECONDS);
                    }
                    return;
                } catch (Throwable th) {
                    safety.Safeguard.handleError(com.facebook.appevents.i_2.class, th);
                    return;
                }
            }
            case 24: {
                com.facebook.appevents.b_2 accessTokenAppId = (com.facebook.appevents.b_2) this.firstArg;
                t_2 events = (t_2) this.secondArg;
                if (safety.Safeguard.isDisabled(com.facebook.appevents.i_2.class)) {
                    return;
                }
                try {
                    // The same Safeguard gate and error handling as task 23 wrap this forward.
                    com.facebook.appevents.j_2.E(accessTokenAppId, events);
                    return;
                } catch (Throwable th) {
                    safety.Safeguard.handleError(com.facebook.appevents.i_2.class, th);
                    return;
                }
            }
            case 25: {
                Context context = (Context) this.firstArg;
                com.facebook.appevents.k logger = (com.facebook.appevents.k) this.secondArg;
                Bundle kitFlags = new Bundle();
                String[] kitClasses = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] kitKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int bitmask = 0;
                // Each of the 11 class names is probed with Class.forName. A class that is found
                // sets its key to 1 in the bundle and sets bit index in the mask. For example,
                // finding only the first and third classes gives a bitmask of 1 | 4 = 5.
                for (int index = 0; index < 11; index++) {
                    String className = kitClasses[index];
                    String key = kitKeys[index];
                    try {
                        Class.forName(className);
                        kitFlags.putInt(key, 1);
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException e) {
                        // kit not bundled in this build
                    }
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                // The mask is saved and the bundle logged only when it differs from the stored
                // value, which defaults to 0. So a build with no kits found never logs, and
                // unchanged kits log nothing on later runs.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    logger.g(kitFlags, "fb_sdk_initialize");
                    return;
                }
                return;
            }
            case 26:
                com.vungle.ads.q_2.a((com.vungle.ads.q_2) this.firstArg, (l0_2) this.secondArg);
                return;
            case 27:
                t_2$a.b((com.vungle.ads.t_2) this.firstArg, (l0_2) this.secondArg);
                return;
            case 28:
                M_2$b.c((M_2) this.firstArg, (l0_2) this.secondArg);
                return;
            // Any taskId above 28, or below 0, lands here and casts firstArg to d_2.
            default:
                d_2$a.e((com.vungle.ads.internal.d_2) this.firstArg, (l0_2) this.secondArg);
                return;
        }
    }
}
