/*
 * Runs after a successful consent-info update and hands control to the UMP library with the stored
 * activity and onDone.
 */
package adsupport;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentManager;

/**
 * After the consent information is updated, shows the consent form when one is required and then
 * reports the outcome to onDone.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager manager;
    public final Activity activity;
    public final ConsentManager.OnConsentDone onDone;
    public final int kind;

    public ConsentUpdateListener(ConsentManager manager, Activity activity, ConsentManager.OnConsentDone onDone, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // onConsentDone is passed as the dismissal listener, so it runs once any form closes or at
        // once when none is required, receiving a FormError that is null when there was no error.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, this.onDone::onConsentDone);
    }
}
