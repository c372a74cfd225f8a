/*
 * Checks the model's ad only when the runnable runs, so an ad that loaded during the delay still
 * shows. A usable ad is one that is present, loaded and not invalidated; anything else hands
 * control to InterstitialManager.proceedFromIntro.
 */
package tasks;

import ads.interstitial.InterstitialManager;

import model.InterstitialModel;

/**
 * Shows the loaded intro interstitial one second after the loading dialog opened; with no usable ad
 * the intro goes on at once.
 */
public final class DelayedAction implements Runnable {
    public final InterstitialModel model;
    public final int kind;

    public DelayedAction(InterstitialModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.model.ad != null && this.model.ad.isAdLoaded() && !this.model.ad.isAdInvalidated()) {
            this.model.ad.show();
            return;
        }
        InterstitialManager.proceedFromIntro();
    }
}
