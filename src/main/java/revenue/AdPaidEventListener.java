/*
 * Reports each paid event of the app-open ad and logs it. The ad is read from
 * AppOpenManager.appOpenAd when the event fires, not when the listener was made, so the network
 * attached is that of whichever ad is cached at that moment.
 */
package revenue;

import android.content.Context;

import app.appopen.AppOpenManager;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

import util.AdEventLogger;

/**
 * Paid events of the resume app-open ad: the revenue is reported with the ad source of the cached ad.
 */
public final class AdPaidEventListener implements OnPaidEventListener {
    public final Context context;
    public final String eventKey;
    public final String screenName;

    public AdPaidEventListener(Context context, String eventKey, String screenName) {
        this.context = context;
        this.eventKey = eventKey;
        this.screenName = screenName;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        AppOpenAd ad = AppOpenManager.appOpenAd;
        // Any null in the chain of ad, response info and loaded adapter leaves info null; the
        // revenue is still reported, only without a network name.
        ResponseInfo responseInfo = ad != null ? ad.getResponseInfo() : null;
        AdapterResponseInfo info = responseInfo != null ? responseInfo.getLoadedAdapterResponseInfo() : null;
        AdRevenueReporter.report(info, value);
        // Logged as eventKey_screenName_onPaid after the character and length rules of
        // AdEventLogger.
        AdEventLogger.logEvent(context, eventKey, screenName, "onPaid");
    }
}
