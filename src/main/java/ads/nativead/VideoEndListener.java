/*
 * Listens for the end of a native ad's video; the handler runs the base implementation and changes
 * no manager state.
 */
package ads.nativead;

import com.google.android.gms.ads.VideoController;

public final class VideoEndListener extends VideoController.VideoLifecycleCallbacks {
    public final NativeAdManager manager;

    public VideoEndListener(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
        this.manager.getClass();
    }
}
