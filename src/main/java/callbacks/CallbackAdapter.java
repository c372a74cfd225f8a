/*
 * Handles two consent callbacks of the splash screen with one class. The onConsentDone path treats
 * target as a SplashActivity. The update-failure path treats target as another OnConsentDone and
 * forwards the error to it, so a failed consent update ends the same way as finished consent.
 * Neither method reads kind.
 */
package callbacks;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.obvero.ui.splash.SplashActivity;

import consent.ConsentManager;
import splashtasks.SplashRunnable;

/**
 * Consent callbacks of the splash: kind 18 (target the SplashActivity) marks consent done and lets
 * the splash start its ads; kind 5 (target a kind-18 adapter) hands an update failure to it.
 */
public final class CallbackAdapter implements ConsentManager.OnConsentDone, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentDone(FormError error) {
        // The error is not checked, so ads start both after a successful consent and after a
        // failed one.
        SplashActivity activity = (SplashActivity) this.target;
        // The flag is set before initAdsOnce runs, so anything it reads already sees consent as
        // done.
        activity.consentDone = true;
        SplashRunnable.initAdsOnce(activity, "consent");
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((ConsentManager.OnConsentDone) this.target).onConsentDone(error);
    }
}
