// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoader): a native load completes on the main looper
// with onNativeAdLoaded and then AdListener.onAdLoaded (an empty ad-unit id fails).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.StubAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        StubAds.log("AdLoader.loadAd " + builder.adUnitId);
        final NativeAd.OnNativeAdLoadedListener nativeListener = builder.nativeListener;
        final AdListener adListener = builder.adListener;
        StubAds.post(() -> {
            LoadAdError error = StubAds.checkAdUnit(builder.adUnitId);
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new NativeAd(adListener) {
                });
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;
        /**
         * Kept but never read in this stub; the real AdLoader applies these options to the native
         * request.
         */
        NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
