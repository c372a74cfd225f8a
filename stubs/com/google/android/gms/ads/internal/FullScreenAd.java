// Stand-in for Google Mobile Ads: what the stand-in AppOpenAd and InterstitialAd share (show once, reporting
// shown, impression, a zero paid event and then dismissed). Not a class of the real SDK.
package com.google.android.gms.ads.internal;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class FullScreenAd {
    private final ResponseInfo responseInfo = StubAds.responseInfo();
    private FullScreenContentCallback contentCallback;
    private OnPaidEventListener paidEventListener;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void show(Activity activity) {
        StubAds.log(getClass().getSuperclass().getSimpleName() + ".show");
        if (activity == null || shown) {
            AdError error = activity == null
                    ? new AdError(0, "The activity is null.", StubAds.DOMAIN)
                    : new AdError(1, "The ad has already been shown.", StubAds.DOMAIN);
            StubAds.post(() -> {
                if (contentCallback != null) {
                    contentCallback.onAdFailedToShowFullScreenContent(error);
                }
            });
            return;
        }
        shown = true;
        StubAds.post(() -> {
            if (contentCallback != null) {
                contentCallback.onAdShowedFullScreenContent();
                contentCallback.onAdImpression();
            }
            if (paidEventListener != null) {
                paidEventListener.onPaidEvent(StubAds.noRevenue());
            }
            // Dismissal follows at once here without any user action, whereas the real SDK waits
            // until the user closes the ad.
            StubAds.post(() -> {
                if (contentCallback != null) {
                    contentCallback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
