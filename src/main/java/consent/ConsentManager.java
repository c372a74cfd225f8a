/*
 * Process-wide holder of the UMP ConsentInformation, handed out through SingletonHolder; the
 * OnConsentDone interface is how callers learn that consent gathering has finished.
 */
package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import singleton.SingletonHolder;

/**
 * One per process: the UMP consent information the ad loaders ask before requesting ads.
 */
public final class ConsentManager {
    /**
     * SingletonHolder gets the constructor and builds the instance from the Context given on the
     * first request.
     */
    public static final SingletonHolder<ConsentManager, Context> Companion = new SingletonHolder<>(ConsentManager::new);

    public final ConsentInformation consentInformation;

    private ConsentManager(Context context) {
        // The application context is used, so the shared instance does not keep an Activity alive.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context.getApplicationContext());
    }

    /** Told when consent gathering is over; the error is null when it went well. */
    public interface OnConsentDone {
        void onConsentDone(FormError error);
    }
}
