// Stand-in for Google Mobile Ads (com.google.android.gms.ads.BaseAdView): a banner view; a load reports loaded and an
// impression on the main looper (an empty ad-unit id fails) and shows a grey block of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.StubAds;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    /**
     * Defaults to BANNER in this stub, while the real AdView throws an IllegalStateException from
     * loadAd when no size was set.
     */
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;

    protected BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        StubAds.log("BaseAdView.loadAd " + adUnitId);
        StubAds.post(() -> {
            LoadAdError error = StubAds.checkAdUnit(adUnitId);
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            setBackgroundColor(Color.LTGRAY);
            setMinimumHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    /**
     * Empty in this stub, unlike the real AdView, which pauses its processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
