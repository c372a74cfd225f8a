// Stand-in for the anonymous PAGNativeAdLoadListener of the Google Pangle adapter's renderer PangleNativeAd.render()
// (named as written). The loader it reports to is the PangleAdLoader that started the load: an SDK error goes through
// the loader's onError to the owner's load callback; a loaded ad is kept here.
package app.ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

import app.ads.core.AdLoadTask;
import app.ads.errors.AdErrors;

public class NativeLoadListener implements PAGNativeAdLoadListener {
    public final AdLoadTask loader;
    public PAGNativeAd ad;

    public NativeLoadListener(AdLoadTask loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(PAGNativeAd ad) {
        this.ad = ad;
        Log.d(PangleMediationAdapter.TAG, "native ad loaded");
    }

    @Override
    public void onError(int code, String message) {
        this.loader.onError(AdErrors.sdkError(code, message));
    }
}
