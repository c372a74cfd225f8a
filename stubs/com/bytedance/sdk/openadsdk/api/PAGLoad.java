// Stand-in for the Pangle SDK: what the stand-in PAG*Ad.loadAd share (the result is posted to the main looper; an
// empty placement id fails). Not a class of the real SDK.
package com.bytedance.sdk.openadsdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class PAGLoad {
    public interface Result<T> {
        void onAdLoaded(T ad);

        void onError(int code, String message);
    }

    private PAGLoad() {
    }

    /** The application the SDK runs in (the real SDK keeps the context it is initialised with). */
    public static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static <T> void post(String kind, String placementId, T ad, Result<T> listener) {
        Log.d("PAGSdk", "[stub] " + kind + ".loadAd " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(-1, "Invalid placement id");
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }
}
