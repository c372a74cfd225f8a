package app.interstitial;

import B1.ActivityDialogRunnable;

import C2.MultiTypeHolder;

import F1.SpamWarningDialog;

import G1.LoadState;

import H5.IndexedRunnable;

import H8.KeyHasher;

import Q7.i_2;

import w1.InterModel;
import w1.LoadCallback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.HashMap;
import java.util.Locale;

/**
 * Keeps one InterModel per remote-config key, and at most one loaded ad per model.
 */
public final class InterManager {
    /**
     * Entries are never removed, so a key keeps the settings from its first loadAd call.
     */
    public static final HashMap models = new HashMap();
    public static boolean isShowing;
    public static SpamWarningDialog interstitialAd;

    static {
        System.currentTimeMillis();
    }

    public static void loadAd(Activity context, String keyRemoteConfig, String adUnitId, boolean loadOnResume, String adMode, boolean useAnchoredAdaptiveBanner, boolean showObs, boolean showAdFullScreen, MultiTypeHolder multiTypeHolder) {
        i_2.f(context, "context");
        i_2.f(adUnitId, "adUnitId");
        i_2.f(adMode, "adMode");
        HashMap map = models;
        InterModel model = (InterModel) map.get(keyRemoteConfig);
        // Settings are stored only on the first call for a key. Later calls reuse the stored
        // flags, and the skip check reads the stored autoLoad, not this call's loadOnResume.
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
        if (state == loadState || model.interstitialAd != null || !model.autoLoad) {
            Log.d("InterManagerTag", adUnitId + " is not match load condition.");
            String lowerCase = adMode.toLowerCase(Locale.ROOT);
            i_2.e(lowerCase, "toLowerCase(...)");
            // The mode check ignores case. In load_and_show mode the holder is told the load was
            // skipped, so it does not wait for a result.
            if (lowerCase.equals("load_and_show") && multiTypeHolder != null) {
                multiTypeHolder.onLoadSkipped();
                return;
            }
            return;
        }
        // Marked LOADING before the async request, so any loadAd call for this key made before the
        // request finishes is skipped.
        model.loadState = loadState;
        String analyticsKey = KeyHasher.toAnalyticsKey(keyRemoteConfig);
        String screenName = KeyHasher.toScreenName(context.getClass().getSimpleName());
        AdRequest adRequest = new AdRequest.Builder().build();
        i_2.e(adRequest, "build(...)");
        InterstitialAd.load(context, adUnitId, adRequest, new InterLoadCallback(model, adUnitId, context, analyticsKey, screenName, keyRemoteConfig, multiTypeHolder));
    }

    public static void showAd(Activity activity, String keyRemoteConfig, LoadCallback loadCallback) {
        i_2.f(activity, "activity");
        HashMap map = models;
        InterModel model = (InterModel) map.get(keyRemoteConfig);
        if (model == null) {
            String message = "Không tìm thấy InterModel cho keyRemoteConfig: " + keyRemoteConfig;
            Log.d("InterManagerTag", message);
            if (loadCallback != null) {
                loadCallback.onAdFinished();
                return;
            }
            return;
        }
        if (model.interstitialAd != null) {
            // Set before the ad is shown. Only InterAdCallback clears it, on dismissal or show
            // failure.
            isShowing = true;
            String analyticsKey = KeyHasher.toAnalyticsKey(keyRemoteConfig);
            String screenName = KeyHasher.toScreenName(activity.getClass().getSimpleName());
            InterstitialAd commonInterModel = model.interstitialAd;
            if (commonInterModel != null) {
                commonInterModel.setFullScreenContentCallback(new InterAdCallback(loadCallback, keyRemoteConfig, activity, analyticsKey, screenName, model));
            }
            try {
                activity.runOnUiThread(new ActivityDialogRunnable(activity, 4));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These tasks run on the main looper 1 s and 2 s after this call. The 1 s task holds
            // the model and the callback.
            new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(model, loadCallback, activity, 17), 1000L);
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
            loadCallback.onAdFinished();
        }
    }

    /**
     * The held ad is dropped and the state returns to NOT_LOADING first, because loadAd skips
     * while an ad is held or a load is running. A reload uses the stored settings.
     */
    public static final void resetModel(Activity activity, InterModel model, String key, LoadCallback loadCallback) {
        model.interstitialAd = null;
        model.loadState = LoadState.NOT_LOADING;
        if (model.reload) {
            loadAd(activity, key, model.adUnitId, model.autoLoad, model.adMode, model.keepAlive, model.reload, model.silent, model.holder);
        }
        // Silent models never call onAdFinished from here.
        if (model.silent || loadCallback == null) {
            return;
        }
        loadCallback.onAdFinished();
    }
}
