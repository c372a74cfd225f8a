/*
 * Per-show listener for one interstitial ad. Each lifecycle event is written to the debug log and
 * sent to AdEventLogger as a short event code along with the hashed key and screen names.
 * Dismissal and show failure both clear InterManager.isShowing and pass the model to
 * InterManager.resetModel, which empties it, may start a new load and may forward to the caller's
 * LoadCallback.
 */
package app.interstitial;

import util.AdEventLogger;

import kotlin.jvm.internal.Intrinsics;

import callbacks.LoadCallback;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterAdCallback extends FullScreenContentCallback {
    public final LoadCallback loadCallback;
    /**
     * The keyRemoteConfig under which the model is stored; it goes back to resetModel so that any
     * reload uses the same map entry.
     */
    public final String key;
    public final Activity activity;
    public final String analyticsKey;
    public final String screenName;
    public final InterModel model;

    public InterAdCallback(LoadCallback loadCallback, String key, Activity activity, String analyticsKey, String screenName, InterModel model) {
        this.loadCallback = loadCallback;
        this.key = key;
        this.activity = activity;
        this.analyticsKey = analyticsKey;
        this.screenName = screenName;
        this.model = model;
    }

    @Override
    public final void onAdClicked() {
        String message = "Quảng cáo " + key + " đã được nhấn.";
        Log.d("InterManagerTag", message);
        // Clicks, impressions and full-screen shows only log; they never touch the model or the
        // callback.
        AdEventLogger.logEvent(activity, analyticsKey, screenName, "onClk");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared before resetModel, so the flag is already false when the caller's onNextAction
        // runs.
        InterManager.isShowing = false;
        InterManager.resetModel(activity, model, key, loadCallback);
        String message = "Quảng cáo " + key + " đã bị đóng.";
        Log.d("InterManagerTag", message);
        AdEventLogger.logEvent(activity, analyticsKey, screenName, "onDism");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        InterManager.isShowing = false;
        LoadCallback callback = loadCallback;
        if (callback != null) {
            // This runs before resetModel, which may also call onNextAction unless the model is
            // silent, so a listener can receive both calls.
            callback.onShowFailed(adError);
        }
        InterManager.resetModel(activity, model, key, callback);
        String message = "Quảng cáo " + key + " không thể hiển thị: " + adError.getMessage();
        Log.d("InterManagerTag", message);
        // The error code is appended to the event name, so code 3 is logged as onShFail3.
        AdEventLogger.logEvent(activity, analyticsKey, screenName, "onShFail" + adError.getCode());
    }

    @Override
    public final void onAdImpression() {
        String message = "Quảng cáo " + key + " đã ghi nhận impression.";
        Log.d("InterManagerTag", message);
        AdEventLogger.logEvent(activity, analyticsKey, screenName, "onIm");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String message = "Quảng cáo " + key + " đang hiển thị.";
        Log.d("InterManagerTag", message);
        AdEventLogger.logEvent(activity, analyticsKey, screenName, "onShFull");
    }
}
