/*
 * Restarts the ad cycle when a Fan-managed native video finishes: onVideoEnd calls reloadNow, but
 * only if the manager was built with lazyLoad.
 */
package app.nativead;

import com.google.android.gms.ads.VideoController;

public final class VideoEndListener extends VideoController.VideoLifecycleCallbacks {
    public final FanNativeAdManager manager;

    public VideoEndListener(FanNativeAdManager fanNativeAdManager) {
        this.manager = fanNativeAdManager;
    }

    @Override // com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
    public final void onVideoEnd() {
        super.onVideoEnd();
        NativeAdManager nativeAdManager = this.manager;
        if (nativeAdManager.lazyLoad) {
            nativeAdManager.reloadNow();
        }
    }
}
