// Stand-in for Google Mobile Ads (com.google.android.gms.ads.VideoOptions).
package com.google.android.gms.ads;

public final class VideoOptions {
    public final boolean startMuted;
    public final boolean customControlsRequested;

    VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
        this.customControlsRequested = builder.customControlsRequested;
    }

    public static final class Builder {
        boolean startMuted = true;
        boolean customControlsRequested;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public Builder setCustomControlsRequested(boolean requested) {
            this.customControlsRequested = requested;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
