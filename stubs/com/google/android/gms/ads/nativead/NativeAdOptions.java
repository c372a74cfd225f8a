// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAdOptions).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    /**
     * A public field in this stub, where Mobile Ads offers getVideoOptions() instead.
     */
    public final VideoOptions videoOptions;

    NativeAdOptions(Builder builder) {
        this.videoOptions = builder.videoOptions;
    }

    public static final class Builder {
        VideoOptions videoOptions;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
