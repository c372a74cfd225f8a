/*
 * Sets up process-wide state when the app starts. It fills the shared preferences handle used
 * through AppPreferences and registers a high-importance notification channel for call alerts. It
 * then initializes Firebase and the Mobile Ads and Audience Network SDKs.
 */
package com.prisazo.spamblocker.phonecall;

import com.google.firebase.FirebaseApp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.preference.PreferenceManager;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import ads2.AdApplicationBase;

import prefs.AppPreferences;

public final class MyApplication extends AdApplicationBase {
    public final String logTag = "MyApplicationTag";

    @Override
    public final void onCreate() {
        super.onCreate();
        // Only fills the static handle when nothing has set it yet, so an earlier assignment is
        // kept.
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        String channelG = getString(R.string.call_notification_channel);
        // The id "call_channel" must match the id used by notifications built elsewhere, such as
        // the foreground notification in CallService.
        NotificationChannel channel = new NotificationChannel(
                "call_channel",
                channelG,
                NotificationManager.IMPORTANCE_HIGH
        );
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);

        // Turns off Audience Network test mode and has integration errors reported through
        // callbacks.
        AdSettings.setTestMode(false);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
    }
}
