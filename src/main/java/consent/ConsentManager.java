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
    public static final SingletonHolder<ConsentManager, Context> Companion = new SingletonHolder<>(ConsentManager::new);
    public static final SingletonHolder<ConsentManager, Context> instance = Companion;
    /** The same holder under the name SplashActivity reads. */
    public static final SingletonHolder<ConsentManager, Context> holder = Companion;

    public final ConsentInformation consentInformation;
    public final ConsentInformation information;
    public final ConsentInformation consentInfo;

    private ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context.getApplicationContext());
        this.information = this.consentInformation;
        this.consentInfo = this.consentInformation;
    }

    /** Told when consent gathering is over; the error is null when it went well. */
    public interface OnConsentDone {
        void onConsentDone(FormError error);
    }
}
