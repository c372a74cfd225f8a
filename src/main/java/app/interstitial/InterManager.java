/*
 * Keeps one InterModel per remote-config key in a static map and drives its interstitial through
 * load, show and reset. loadAd creates the model on first use, marks it LOADING and starts an
 * asynchronous InterstitialAd load. showAd attaches an InterAdCallback to the loaded ad and
 * schedules the show on the main thread. That callback later calls resetModel, which empties the
 * model and can start another load. All of this state is static and shared by every caller.
 */
package app.interstitial;

import app.appopen.ActivityDialogRunnable;

import app.oblevia.MultiTypeHolder;

import app.dialog.SpamWarningDialog;

import state.LoadState;

import keys.KeyHasher;

import kotlin.jvm.internal.Intrinsics;

import callbacks.LoadCallback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.HashMap;
import java.util.Locale;

public final class InterManager {
    /**
     * Entries are never removed here, and a model's settings are fixed by the first loadAd call
     * for its key; later calls with other arguments reuse the stored model unchanged.
     */
    public static final HashMap models = new HashMap();
    public static boolean isShowing;
    public static SpamWarningDialog loadingDialog;

    public static void loadAd(Activity context, String keyRemoteConfig, String adUnitId, boolean loadOnResume, String adMode, boolean useAnchoredAdaptiveBanner, boolean showObs, boolean showAdFullScreen, MultiTypeHolder multiTypeHolder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adMode, "adMode");
        HashMap map = models;
        InterModel model = (InterModel) map.get(keyRemoteConfig);
        if (model == null) {
            model = new InterModel();
            model.loadState = LoadState.NOT_LOADING;
            model.adUnitId = adUnitId;
            model.autoLoad = loadOnResume;
            model.adMode = adMode;
            model.keepAlive = useAnchoredAdaptiveBanner;
            model.reload = showObs;
            model.silent = showAdFullScreen;
            model.holder = multiTypeHolder;
            map.put(keyRemoteConfig, model);
        }
        LoadState state = model.loadState;
        LoadState loadState = LoadState.LOADING;
        // A load is skipped while one is in flight, while an ad is already held, or when the
        // model's autoLoad flag is false.
        if (state == loadState || model.interstitialAd != null || !model.autoLoad) {
            Log.d("InterManagerTag", adUnitId + " is not match load condition.");
            String lowerMode = adMode.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerMode, "toLowerCase(...)");
            // The mode is compared case-insensitively, so LOAD_AND_SHOW also tells the holder that
            // the load was skipped; other modes return without notice.
            if (lowerMode.equals("load_and_show") && multiTypeHolder != null) {
                multiTypeHolder.onSkipped();
                return;
            }
            return;
        }
        // Set before the asynchronous load so that a second call for the same key hits the skip
        // check above.
        model.loadState = loadState;
        String analyticsKey = KeyHasher.hashKey(keyRemoteConfig);
        String screenName = KeyHasher.hashName(context.getClass().getSimpleName());
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        InterstitialAd.load(context, adUnitId, adRequest, new InterLoadCallback(model, adUnitId, context, analyticsKey, screenName, keyRemoteConfig, multiTypeHolder));
    }

    public static void showAd(Activity activity, String keyRemoteConfig, LoadCallback loadCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        HashMap map = models;
        InterModel model = (InterModel) map.get(keyRemoteConfig);
        // With no model for the key, the caller is still told to continue and its flow proceeds
        // without an ad.
        if (model == null) {
            String message = "Không tìm thấy InterModel cho keyRemoteConfig: " + keyRemoteConfig;
            Log.d("InterManagerTag", message);
            if (loadCallback != null) {
                loadCallback.onNextAction();
                return;
            }
            return;
        }
        if (model.interstitialAd != null) {
            isShowing = true;
            String analyticsKey = KeyHasher.hashKey(keyRemoteConfig);
            String screenName = KeyHasher.hashName(activity.getClass().getSimpleName());
            InterstitialAd commonInterModel = model.interstitialAd;
            if (commonInterModel != null) {
                // The callback is attached before the show is scheduled so that dismissal and
                // failure reach resetModel.
                commonInterModel.setFullScreenContentCallback(new InterAdCallback(loadCallback, keyRemoteConfig, activity, analyticsKey, screenName, model));
            }
            try {
                activity.runOnUiThread(new ActivityDialogRunnable(activity, 4));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The show task runs one second after the immediate UI-thread runnable, and the second
            // runnable runs one second after the show task.
            new Handler(Looper.getMainLooper()).postDelayed(new ShowInterTask(model, loadCallback, activity, 17), 1000L);
            try {
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityDialogRunnable(activity, 3), 2000L);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        String message = "Quảng cáo " + keyRemoteConfig + " chưa được tải hoặc không sẵn sàng để hiển thị.";
        Log.d("InterManagerTag", message);
        if (loadCallback != null) {
            loadCallback.onNextAction();
        }
    }

    public static final void resetModel(Activity activity, InterModel model, String key, LoadCallback loadCallback) {
        // Clearing the ad and the state first lets the loadAd call below pass its skip check,
        // although that call still requires autoLoad.
        model.interstitialAd = null;
        model.loadState = LoadState.NOT_LOADING;
        if (model.reload) {
            loadAd(activity, key, model.adUnitId, model.autoLoad, model.adMode, model.keepAlive, model.reload, model.silent, model.holder);
        }
        // Silent models never call onNextAction from here.
        if (model.silent || loadCallback == null) {
            return;
        }
        loadCallback.onNextAction();
    }
}
