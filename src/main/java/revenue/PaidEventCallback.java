/*
 * Routes a paid event to revenue reporting and analytics through one of two paths chosen by kind.
 * Kind 17 reads response info from the interstitial held as owner and logs under the key given at
 * construction. Any other kind treats owner as a NativeAdManager and reads its nativeAd and
 * trackingKey when the event fires, so a replaced ad or key changes what is reported. Both paths
 * send the same AdValue to AdRevenueReporter and log the step "onPaid".
 */
package revenue;

import android.content.Context;

import ads.nativead.NativeAdManager;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import util.AdEventLogger;

/**
 * Paid events of the ads of the v2 managers: the revenue is reported with the ad source of the owner's current ad
 * and logged under the owner's key and the caller's tag. Kind 0: a native ad of ads.nativead.NativeAdManager.
 * Kind 17: an interstitial of ads.interstitial2.SimpleInterstitial, the owner being the ad itself, with its key.
 */
public final class PaidEventCallback implements OnPaidEventListener {
    public final Object owner;
    public final Context context;
    public final String tag;
    public final int kind;
    /**
     * Set only by the interstitial constructor; it stays null on the native path, which logs
     * manager.trackingKey instead.
     */
    public String key;

    public PaidEventCallback(NativeAdManager owner, Context context, String tag, int kind) {
        this.owner = owner;
        this.context = context;
        this.tag = tag;
        this.kind = kind;
    }

    public PaidEventCallback(InterstitialAd ad, String key, Context context, String tag, int kind) {
        this.owner = ad;
        this.key = key;
        this.context = context;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        if (kind == 17) {
            ResponseInfo info = ((InterstitialAd) owner).getResponseInfo();
            AdRevenueReporter.report(info != null ? info.getLoadedAdapterResponseInfo() : null, value);
            AdEventLogger.logEvent(context, key, tag, "onPaid");
            return;
        }
        // This cast relies on the native constructor having been used whenever kind is not 17.
        NativeAdManager manager = (NativeAdManager) owner;
        NativeAd ad = manager.nativeAd;
        ResponseInfo responseInfo = ad != null ? ad.getResponseInfo() : null;
        AdapterResponseInfo info = responseInfo != null ? responseInfo.getLoadedAdapterResponseInfo() : null;
        AdRevenueReporter.report(info, value);
        AdEventLogger.logEvent(context, manager.trackingKey, tag, "onPaid");
    }
}
