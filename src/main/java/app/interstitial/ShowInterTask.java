/*
 * Runnable that performs the delayed show step for one interstitial model. It decides whether to
 * advance the caller's flow now or to leave that to later ad events.
 */
package app.interstitial;

import android.app.Activity;

import callbacks.LoadCallback;

/**
 * Posted by InterManager.showAd one second after the loading dialog opened: shows the model's ad. A silent model
 * (the next screen goes before the ad) moves the callback on now, since InterManager.resetModel will not; with no ad
 * left the callback moves on at once.
 */
public final class ShowInterTask implements Runnable {
    public final InterModel model;
    public final LoadCallback callback;
    public final Activity activity;
    public final int kind;

    public ShowInterTask(InterModel model, LoadCallback callback, Activity activity, int kind) {
        this.model = model;
        this.callback = callback;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With no ad, for instance after a failed load cleared it, the flow continues without
        // showing anything, or simply stops if there is no callback.
        if (this.model.interstitialAd == null) {
            if (this.callback != null) {
                this.callback.onNextAction();
            }
            return;
        }
        this.model.interstitialAd.show(this.activity);
        // A model that is not silent does not advance the callback here even after show, so it
        // moves on only when something else calls onNextAction.
        if (this.model.silent && this.callback != null) {
            this.callback.onNextAction();
        }
    }
}
