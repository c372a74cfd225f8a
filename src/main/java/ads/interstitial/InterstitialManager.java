/*
 * Holds a static registry of InterstitialModel objects keyed by strings such as ad_inter_intro,
 * plus the two steps of the intro interstitial flow; both methods use only that one entry. showAd
 * records which intro screen asked. It then either moves on at once through proceedFromIntro or,
 * when an ad is present, raises a loading dialog, hands the model to DelayedAction after one
 * second and dismisses the dialog after two. proceedFromIntro empties the model and opens the next
 * intro screen.
 */
package ads.interstitial;

import tasks.DelayedAction;

import model.InterstitialModel;

import state.LoadState;

import app.appopen.ActivityDialogRunnable;

import app.dialog.SpamWarningDialog;

import app.wrapper.TaggedWrapper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obvero.ui.intro.IntroActivity;

import java.util.HashMap;

public abstract class InterstitialManager {
    /** The loading dialog of the intro interstitial, shown and dismissed by ActivityDialogRunnable kinds 1 and 2. */
    public static SpamWarningDialog loadingDialog;
    /**
     * Set by showAd before the dialog sequence starts and cleared in
     * InterstitialListener.onInterstitialDismissed.
     */
    public static boolean isShowing;
    public static final HashMap models = new HashMap();

    public static void proceedFromIntro() {
        InterstitialModel interModel = (InterstitialModel) models.get("ad_inter_intro");
        if (interModel == null) {
            return;
        }
        interModel.ad = null;
        interModel.loadState = LoadState.NOT_LOADING;
        // activeWrapper, set by the most recent showAd, takes priority over the model's base
        // wrapper; with neither present, no screen is opened and only the model is reset.
        TaggedWrapper wrapper = interModel.activeWrapper;
        Object intro;
        if (wrapper != null) {
            intro = wrapper.value;
        } else {
            TaggedWrapper baseWrapper = interModel.wrapper;
            if (baseWrapper == null) {
                return;
            }
            intro = baseWrapper.value;
        }
        IntroActivity.openNextScreen((IntroActivity) intro);
    }

    public static void showAd(Activity activity, TaggedWrapper taggedWrapper) {
        InterstitialModel interModel = (InterstitialModel) models.get("ad_inter_intro");
        if (interModel == null) {
            Log.d("InterFanManagerTag", "Không tìm thấy InterModel cho keyRemoteConfig: ".concat("ad_inter_intro"));
            if (taggedWrapper != null) {
                IntroActivity.openNextScreen((IntroActivity) taggedWrapper.value);
                return;
            }
            return;
        }
        // Stored before the ad check so that proceedFromIntro, whether called below or later from
        // the listener, opens this caller's intro screen.
        interModel.activeWrapper = taggedWrapper;
        if (interModel.ad == null || activity == null) {
            Log.d("InterFanManagerTag", "Quảng cáo ad_inter_intro chưa được tải hoặc không sẵn sàng để hiển thị.");
            proceedFromIntro();
            return;
        }
        isShowing = true;
        try {
            activity.runOnUiThread(new ActivityDialogRunnable(activity, 1));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Timing is measured from this call: loading dialog at once, DelayedAction with the model
        // at 1000 ms, dialog dismissal at 2000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(interModel, 2), 1000L);
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityDialogRunnable(activity, 2), 2000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
