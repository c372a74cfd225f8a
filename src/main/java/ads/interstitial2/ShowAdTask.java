/*
 * Runnable that reads the owner's ad, listener and flag when it runs, not when it is built, so
 * changes made to the owner before then take effect.
 */
package ads.interstitial2;

import android.app.Activity;
import android.content.Context;

/**
 * Shows the SimpleInterstitial's ad once its loading dialog has been up for firstDelayMs. When the
 * next screen goes before the ad, or there is no ad, the listener goes on at once.
 */
public final class ShowAdTask implements Runnable {
    public final SimpleInterstitial owner;
    public final Context context;

    public ShowAdTask(SimpleInterstitial owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        SimpleInterstitial owner = this.owner;
        if (owner.ad == null) {
            if (owner.listener != null) {
                owner.listener.onNextAction();
            }
            return;
        }
        // The stored context must be an Activity for this cast to succeed.
        owner.ad.show((Activity) this.context);
        // With the flag off, run calls no listener after showing the ad.
        if (owner.showNextActivityBeforeAd && owner.listener != null) {
            owner.listener.onNextAction();
        }
    }
}
