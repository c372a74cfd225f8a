/*
 * Acts as one adapter for many unrelated callback and factory interfaces. The constructor fixes
 * kind and stores in value the object that role works on: a DAO for kind 0, a dialog Uri for kind
 * 15, a ContentInfo.Builder for kind 9, a ReportTrigger for kind 20, and an EAN13Writer for int
 * kinds without their own case. Each interface method casts value to the type its role expects, so
 * a method called on a holder built for another role fails with ClassCastException. Several ad
 * callbacks branch on kind: 10 means value is an IntroActivity, 13 a SplashActivity, and in those
 * with a fallback branch any other kind means a WelcomeBackActivity.
 */
package app.oblevia;

import registry.NodeId;
import registry.PinnedEntry;
import registry.RegistryNode;
import registry.RegistrySource;
import registry.RegistryState;
import registry.RemoteKeysSource;

import android.app.UiModeManager;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import callbacks.LoadCallback;

import app.adapters.AdapterHolder;

import app.appopen.AppOpenManager;

import appsettings.AppSettings;
import appsettings.SettingsParser;

import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.obvero.ui.intro.IntroActivity;
import com.obvero.ui.splash.SplashActivity;
import com.obvero.ui.welcomeback.WelcomeBackActivity;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.facebook.internal.I_2;
import com.facebook.s_2;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.vungle.ads.l0_2;
import com.vungle.ads.p_2;
import com.vungle.ads.q_2;
import com.vungle.mediation.VungleInterstitialAdapter;

import contentinfo.ContentBuilder;
import androidx.core.view.ContentInfoCompat;

import crashlytics.CrashlyticsController;
import crashreports.ReportTrigger;

import layouts.WelcomeBackBinding;

import devices.DeviceCategory;

import com.google.zxing.oned.EAN13Writer;

import enums.EnumIndex;

import fallbacksettings.FallbackParser;

import formats.FormatNames;

import com.google.zxing.common.BitMatrix;

import handlers.MainThreadCallback;

import holders.ValueBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import keysets.KeySets;

import measurement.DeviceModes;
import measurement.MeasurementLog;

import androidx.appcompat.view.menu.MenuBuilder;
import com.google.zxing.BarcodeFormat;

import androidx.appcompat.widget.ToolbarAccess;
import menuview.OverflowPresenter;

import ads.nativead.NativeAdCallback;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.pangle.PangleAppOpenAd;

import platform.ContentInfoCalls;

import javax.inject.Provider;

import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.ObjectConstructor;

import settingsv3.SettingsV3Parser;

import sortedsets.SortedKeyIterator;
import sortedsets.SortedKeySet;

import app.spam.SpamViewModel;

import time.Clock;

import viewstate.StateJson;
import viewstate.SwitchTables;

// One object serves many callback and adapter roles; kind tells which role and what value holds.
public class MultiTypeHolder implements Writer, ViewModelProvider.Factory, PAGAppOpenAdInteractionListener, ContentBuilder, NativeAdCallback, LoadCallback, Provider, MenuBuilder.Callback, SuccessContinuation, ObjectConstructor, p_2, RemoteKeysSource {
    public static MultiTypeHolder instance;
    /**
     * Set once by each constructor; the int constructor also uses it to choose what value starts
     * as.
     */
    public final int kind;
    /**
     * Holds the role's target object; its run-time type follows kind, and each method casts it
     * without checking.
     */
    public Object value;

    /**
     * Leaves value null and ignores flag, so value has to be assigned before any method that casts
     * it runs.
     */
    public MultiTypeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public MultiTypeHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 0 holds the DAO. The block-country lambdas cast value back to ObleViaDao.
     */
    public MultiTypeHolder(ObleViaDao obleViaDao) {
        kind = 0;
        // Throws NullPointerException naming obleViaDao on null, before value is set.
        Intrinsics.checkNotNullParameter(obleViaDao, "obleViaDao");
        value = obleViaDao;
    }

    // Builds a dialog URI; gaming dialogs go to their own host.
    public MultiTypeHolder(String action, Bundle bundle) {
        kind = 15;
        // A null bundle is swapped for an empty Bundle before it is passed on.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Each int from EnumIndex.values(2) maps to a gaming dialog name: 1 gives
        // "context_choose", 2 gives "join_tournament", and any other value throws
        // NullPointerException through throw null. For [1, 2] the list holds those two names.
        int[] dialogs = EnumIndex.values(2);
        ArrayList list = new ArrayList<>(dialogs.length);
        for (int dialog : dialogs) {
            String dialogName;
            if (dialog != 1) {
                if (dialog != 2) {
                    throw null;
                }
                dialogName = "join_tournament";
            } else {
                dialogName = "context_choose";
            }
            list.add(dialogName);
        }
        Uri uri;
        if (list.contains(action)) {
            s_2 sdk = s_2.a;
            // For "join_tournament" the host argument is "fb.gg", which formatting with "%s"
            // leaves unchanged, and the path is "/dialog/join_tournament".
            uri = I_2.a(String.format("%s", Arrays.copyOf(new Object[]{"fb.gg"}, 1)), "/dialog/".concat(action), bundle);
        } else {
            // Any other action, such as "share", gets I_2.p() as the host and s_2.d() +
            // "/dialog/share" as the path.
            uri = I_2.a(I_2.p(), s_2.d() + "/dialog/" + action, bundle);
        }
        value = uri;
    }

    public MultiTypeHolder(int i) {
        kind = i;
        switch (i) {
            // Kind 4 stores a new plain Object as value and creates a main-looper Handler whose
            // messages go to a MainThreadCallback bound to this holder.
            case 4:
                value = new Object();
                new Handler(Looper.getMainLooper(), new MainThreadCallback(this));
                return;
            case 8:
                // Kind 8 stores an asynchronous main-thread Handler, whose messages are not held
                // back by sync barriers; Handler.createAsync needs API 28.
                value = Handler.createAsync(Looper.getMainLooper());
                return;
            case 27:
                value = new LinkedHashSet<>();
                return;
            default:
                // Any kind without a case above, such as 3, gets the EAN13Writer that encode casts
                // value to.
                value = new EAN13Writer();
                return;
        }
    }

    public MultiTypeHolder(ReportTrigger trigger, String name) {
        kind = 20;
        // The name argument is not kept; then casts value to ReportTrigger, so kind 20 is the
        // holder that method expects.
        value = trigger;
    }

    public MultiTypeHolder(ClipData data, int source) {
        kind = 9;
        // Kind 9 stores the builder that build, setFlags, setExtras and setLinkUri all cast value
        // to.
        value = ContentInfoCalls.newBuilder(data, source);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {
        // Only format 15 is accepted. It is written as EAN with a leading "0", so "012345678905"
        // becomes "0012345678905". A null contents becomes "0null" through String.valueOf.
        if (format == BarcodeFormat.UPC_A) {
            return ((EAN13Writer) this.value).encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, width, height, hints);
        }
        // Any other format, EAN_13 included, is refused here rather than passed to the wrapped
        // writer.
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(FormatNames.nameOf(format)));
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ((Toolbar) this.value).getClass();
        // Returning false reports the item as not handled by this callback.
        return false;
    }

    @Override
    public void onAdLoadFailed(LoadAdError loadAdError) {
        // Kind 10 removes marked intro slides and rebuilds the pager, kind 13 moves the splash
        // screen on, and every other kind shows the welcome-back ad container and starts an
        // app-open ad load. The null check comes first in each branch.
        int kind = this.kind;
        if (kind == 10) {
            Intrinsics.checkNotNullParameter(loadAdError, "p0");
            IntroActivity introActivity = (IntroActivity) this.value;
            IntroActivity.removeMarkedSlides(introActivity);
            introActivity.setupPager();
            return;
        }
        if (kind != 13) {
            Intrinsics.checkNotNullParameter(loadAdError, "p0");
            WelcomeBackActivity welcomeBackActivity = (WelcomeBackActivity) this.value;
            ((WelcomeBackBinding) welcomeBackActivity.getBinding()).adContainer.setVisibility(View.VISIBLE);
            AppOpenManager.loadAd(welcomeBackActivity);
            return;
        }
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        ((SplashActivity) this.value).openNextScreen();
    }

    @Override
    public ContentInfoCompat build() {
        // Builds the platform ContentInfo from the stored builder and wraps it as
        // ContentInfoCompat; ContentInfo exists from API 31.
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.value).build());
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Every branch only null-checks adValue, so the revenue value itself is not used.
        int kind = this.kind;
        if (kind == 10) {
            Intrinsics.checkNotNullParameter(adValue, "revenue");
        } else if (kind != 13) {
            Intrinsics.checkNotNullParameter(adValue, "revenue");
        } else {
            Intrinsics.checkNotNullParameter(adValue, "revenue");
        }
    }

    @Override
    public ViewModel create(Class cls) {
        // isAssignableFrom accepts SpamViewModel and its supertypes: create(ViewModel.class)
        // returns a SpamViewModel, while an unrelated class throws.
        if (!cls.isAssignableFrom(SpamViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new SpamViewModel((AdapterHolder) this.value);
    }

    public JSONObject buildDeviceInfo(View view) {
        boolean noOutputDevice = false;
        JSONObject state = StateJson.create(0, 0, 0, 0);
        UiModeManager uiModeManager = DeviceModes.uiModeManager;
        int currentModeType;
        int category;
        // The condition holds only when the mode type is 4, since that already implies != 1; a
        // null manager or any other mode falls to category 2.
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            category = DeviceCategory.TELEVISION;
        } else {
            category = 2;
        }
        // noOutputDevice becomes true only when the switch table maps the category's ordinal to 1.
        switch (SwitchTables.deviceCategory[EnumIndex.ordinal(category)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            state.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            MeasurementLog.error("Error with setting output device status", e);
        }
        return state;
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
    }

    @Override
    public Object get() {
        // value must be a ValueBox whose item is a Context; the package name comes from that
        // Context.
        String packageName = ((Context) ((ValueBox) this.value).item).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // This Provider must not return null, so a null package name throws NullPointerException
        // instead.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void setLinkUri(Uri uri) {
        // setLinkUri, setFlags and setExtras each pass straight to the wrapped
        // ContentInfo.Builder, and build reads the result.
        ContentInfoCalls.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public void onAdShowFailed(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void onNativeAdViewCreated(NativeAdView nativeAdView) {
        int i = this.kind;
        if (i == 10) {
            Intrinsics.checkNotNullParameter(nativeAdView, "view");
        } else {
            Intrinsics.checkNotNullParameter(nativeAdView, "view");
        }
    }

    @Override
    public void onNativeAdViewDestroyed(NativeAdView nativeAdView) {
        int i = this.kind;
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoCalls.setFlags((ContentInfo.Builder) this.value, flags);
    }

    @Override
    public void onAdSwipeGestureClicked() {
        if (this.kind != 10) {
            return;
        }
        // Only kind 10 logs, using the intro screen's tag; other kinds return without doing
        // anything.
        Log.v(((IntroActivity) this.value).logTag, "ad native fullscreen - onAdSwipeGestureClicked");
    }

    @Override
    public void onAdClicked() {
        // The Pangle callbacks forward to the mediation callback only once PangleAppOpenAd has
        // one; while adCallback is null, each event is dropped.
        MediationAdCallback callback = ((PangleAppOpenAd) this.value).adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        MediationAdCallback callback = ((PangleAppOpenAd) this.value).adCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {
        // Kind 10 does nothing on impression; every other kind shows the welcome-back ad container
        // and loads an app-open ad.
        switch (this.kind) {
            case 10:
                break;
            default: {
                WelcomeBackActivity welcomeBackActivity = (WelcomeBackActivity) this.value;
                ((WelcomeBackBinding) welcomeBackActivity.getBinding()).adContainer.setVisibility(View.VISIBLE);
                AppOpenManager.loadAd(welcomeBackActivity);
                break;
            }
        }
    }

    @Override
    public void onAdClicked(q_2 ad) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        // Click and opened are reported in that order to the object j(adapter) returns, and only
        // when it is non-null.
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdClicked(adapter);
            VungleInterstitialAdapter.j(adapter).onAdOpened(adapter);
        }
    }

    @Override
    public void onAdEnd(q_2 ad) {
    }

    @Override
    public void onAdFailedToLoad(q_2 ad, l0_2 error) {
        // The Vungle error is converted to an AdError before logging, so the same object is
        // forwarded on.
        AdError adError = VungleMediationAdapter.getAdError(error);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, adError);
        }
    }

    @Override
    public void onAdFailedToPlay(q_2 ad, l0_2 error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        // Play failures are only logged; nothing is forwarded.
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public void onAdImpression(q_2 ad) {
    }

    @Override
    public void onAdLeftApplication(q_2 ad) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter);
        }
    }

    @Override
    public void onAdLoaded(q_2 ad) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter);
        }
    }

    @Override
    public void onAdShowed() {
        PangleAppOpenAd appOpenAd = (PangleAppOpenAd) this.value;
        MediationAdCallback callback = appOpenAd.adCallback;
        // Opened is reported before the impression, and both sit inside the null check.
        if (callback != null) {
            callback.onAdOpened();
            appOpenAd.adCallback.reportAdImpression();
        }
    }

    @Override
    public void onAdStart(q_2 ad) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        int i = this.kind;
        if (i == 10) {
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        } else {
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        }
    }

    @Override
    public void onAdClosed() {
        // Unlike onAdLoadFailed there is no kind-13 branch: any kind but 10 is handled as the
        // welcome-back screen.
        if (this.kind != 10) {
            WelcomeBackActivity welcomeBackActivity = (WelcomeBackActivity) this.value;
            ((WelcomeBackBinding) welcomeBackActivity.getBinding()).adContainer.setVisibility(View.VISIBLE);
            AppOpenManager.loadAd(welcomeBackActivity);
            return;
        }
        IntroActivity introActivity = (IntroActivity) this.value;
        IntroActivity.removeMarkedSlides(introActivity);
        introActivity.setupPager();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.value;
        OverflowPresenter presenter = ToolbarAccess.presenter(toolbar);
        // Providers are asked to prepare the menu only while no overflow popup is showing. The
        // CopyOnWriteArrayList iterator walks a snapshot, so providers changing the list meanwhile
        // cause no ConcurrentModificationException.
        if (presenter == null || !presenter.isOverflowShowing()) {
            Iterator it = ((CopyOnWriteArrayList<MenuProvider>) ToolbarAccess.menuProviders(toolbar)).iterator();
            while (it.hasNext()) {
                ((MenuProvider) it.next()).onPrepareMenu(menu);
            }
        }
    }

    @Override
    public void onAdCompleted() {
        ((SplashActivity) this.value).openNextScreen();
    }

    @Override
    public SortedKeySet resolveComponents(int i) {
        // Looks up i, boxed, in the pinned map; a complete pinned entry short-circuits to a set
        // holding just its key.
        RegistryState registryState = ((RegistrySource) this.value).current();
        PinnedEntry entry = (PinnedEntry) registryState.pinned.get(i);
        SortedKeySet result;
        if (entry != null && entry.complete) {
            result = KeySets.EMPTY.insert(entry.key);
        } else {
            result = KeySets.EMPTY;
            HashMap dependents = registryState.dependents;
            // Otherwise the result is the union of the key sets of i's dependent nodes. A missing
            // dependents entry gives the empty set, and dependent ids absent from nodes are
            // skipped.
            if (dependents.containsKey(i)) {
                for (NodeId nodeId : (List<NodeId>) dependents.get(i)) {
                    HashMap nodes = registryState.nodes;
                    if (nodes.containsKey(nodeId)) {
                        SortedKeySet other = (SortedKeySet) ((RegistryNode) nodes.get(nodeId)).state.keys;
                        // walk the smaller set and insert into the larger one
                        if (result.backing.size() >= other.backing.size()) {
                            // When result is the larger set or the sizes tie, for example 5 keys
                            // against 2, the two swap, so only 2 inserts go into the 5-key set.
                            SortedKeySet swap = other;
                            other = result;
                            result = swap;
                        }
                        Iterator iterator = result.iterator();
                        while (true) {
                            SortedKeyIterator keys = (SortedKeyIterator) iterator;
                            if (!((Iterator) keys.source).hasNext()) {
                                break;
                            }
                            // insert's return value is kept, so other is reassigned for each key.
                            other = other.insert(keys.next());
                        }
                        result = other;
                    }
                }
            }
        }
        return result;
    }

    public AppSettings parseSettings(JSONObject jSONObject) throws JSONException {
        SettingsParser parser;
        // A missing settings_version makes getInt throw JSONException.
        int i = jSONObject.getInt("settings_version");
        // Only version 3 gets SettingsV3Parser; any other number, such as 2, is logged and parsed
        // by FallbackParser, and both are given the Clock in value.
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            parser = new FallbackParser(26);
        } else {
            parser = new SettingsV3Parser(27);
        }
        return parser.parse((Clock) this.value, jSONObject);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCalls.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public Task then(Object obj) {
        Task<Void> forResult;
        // Null settings give an already completed task with a null result, so no reports are sent.
        if (((AppSettings) obj) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            forResult = Tasks.forResult(null);
        } else {
            Task[] taskArr = new Task[2];
            ReportTrigger trigger = (ReportTrigger) this.value;
            taskArr[0] = CrashlyticsController.sendPendingReports(trigger.controller);
            CrashlyticsController controller = trigger.controller;
            taskArr[1] = controller.reportUploader.upload(null, controller.worker.executor);
            // whenAll finishes when both the pending-report send and the upload finish, and it
            // fails if either fails.
            forResult = Tasks.whenAll(taskArr);
        }
        return forResult;
    }

    @Override
    public Object construct() {
        Class cls = (Class) this.value;
        try {
            // value must be a Class; Gson's UnsafeAllocator makes the instance without running a
            // constructor, and any exception is wrapped with the class name.
            return UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public void onAdFinished() {
        int i = this.kind;
        // Same routing as onAdClosed: kind 10 rebuilds the intro pager, and every other kind
        // reloads the welcome-back ad.
        if (i != 10) {
            WelcomeBackActivity welcomeBackActivity = (WelcomeBackActivity) this.value;
            ((WelcomeBackBinding) welcomeBackActivity.getBinding()).adContainer.setVisibility(View.VISIBLE);
            AppOpenManager.loadAd(welcomeBackActivity);
            return;
        }
        IntroActivity introActivity = (IntroActivity) this.value;
        IntroActivity.removeMarkedSlides(introActivity);
        introActivity.setupPager();
    }

    private final void resetState() {
    }

    private final void clearListeners() {
    }

    private final void unbindNativeView(NativeAdView nativeAdView) {
    }

    private final void bindNativeView(NativeAdView nativeAdView) {
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Passes null hints to the five-argument encode, so the UPC-A check applies.
        return encode(contents, format, width, height, null);
    }

    // The interstitial callbacks (LoadCallback) under their canonical names; kind 13 is the splash holder.
    @Override
    public void onLoaded(InterstitialAd interstitialAd) {
        // Only null-checks the ad; nothing else happens on load.
        onInterstitialLoaded(interstitialAd);
    }

    @Override
    public void onLoadFailed(LoadAdError loadAdError) {
        onAdLoadFailed(loadAdError);
    }

    @Override
    public void onShowFailed(AdError adError) {
        onAdShowFailed(adError);
    }

    @Override
    public void onSkipped() {
        // A load skipped in load-and-show mode must not leave the splash waiting.
        if (this.kind == 13) {
            ((SplashActivity) this.value).openNextScreen();
        }
    }

    @Override
    public void onNextAction() {
        // Other kinds ignore this; kind 13 reaches openNextScreen through onAdCompleted.
        if (this.kind == 13) {
            onAdCompleted();
        }
    }

    // The native-ad callbacks (NativeAdCallback) under their canonical names; kind 10 is the intro holder.
    @Override
    public void onAdNotLoaded() {
        // Routed through onAdClosed, so kind 10 rebuilds the intro pager and other kinds reload
        // the welcome-back ad.
        onAdClosed();
    }

    @Override
    public void onAdNotShown() {
        // Routed through onAdFinished, which routes the same way as onAdClosed.
        onAdFinished();
    }

    @Override
    public void onAdShown(NativeAdView nativeAdView) {
        onNativeAdViewCreated(nativeAdView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Takes the same kind routing as onLoadFailed through onAdLoadFailed; the two-argument
        // overload handles Vungle failures separately.
        onAdLoadFailed(loadAdError);
    }

    @Override
    public void onAdSwiped() {
        onAdSwipeGestureClicked();
    }
}
