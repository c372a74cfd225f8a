// Stand-in for Facebook Audience Network (com.facebook.ads.InterstitialAd): a load completes on the main looper
// with onAdLoaded (an empty placement id fails); show reports displayed and an impression, then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder() {
            @Override
            public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
                listener = adListener;
                return this;
            }

            @Override
            public InterstitialLoadAdConfig build() {
                return new InterstitialLoadAdConfig() {
                };
            }
        };
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        Log.d("FBAudienceNetwork", "[stub] InterstitialAd.loadAd " + placementId);
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onError(this, new AdError(AdError.INTERNAL_ERROR_CODE, "Invalid placement id"));
                }
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Nothing is displayed: displayed, impression and dismissed follow back to back on the main
     * looper, where the real SDK waits for the user to close the ad.
     */
    public boolean show() {
        if (!loaded || shown || destroyed) {
            return false;
        }
        shown = true;
        post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onLoggingImpression(this);
            }
            post(() -> {
                if (listener != null) {
                    listener.onInterstitialDismissed(this);
                }
            });
        });
        return true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Validity here ends only on show or destroy; real Audience Network ads also expire after
     * loading.
     */
    @Override
    public boolean isAdInvalidated() {
        return destroyed || shown;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialLoadAdConfig build();
    }

    public interface InterstitialLoadAdConfig {
    }
}
