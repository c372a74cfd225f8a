// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd): a load completes on the main
// looper with a banner whose view is a grey block of the requested size (an empty placement id fails);
// it reports shown when the block is attached to a window.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PAGLoad;

public abstract class PAGBannerAd {
    private final View bannerView;
    private PAGBannerAdInteractionListener listener;

    protected PAGBannerAd(View bannerView) {
        this.bannerView = bannerView;
        // Only onAdShowed is ever reported here, once per attach; the real banner also reports
        // clicks.
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * Of the request only the size is read here; the ad string set for bidding is ignored.
     */
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        // The real SDK draws with the context it was initialised with; the stand-in takes the application's.
        Context context = PAGLoad.applicationContext();
        View view = new View(context);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(request.size.width * density), Math.round(request.size.height * density)));
        view.setBackgroundColor(Color.LTGRAY);
        PAGLoad.post("PAGBannerAd", placementId, new PAGBannerAd(view) {
        }, listener);
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }
}
