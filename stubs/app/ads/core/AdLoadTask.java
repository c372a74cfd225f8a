// Stand-in for the Google Pangle adapter's PangleInitializer.Listener (named as written).
package app.ads.core;

import com.google.android.gms.ads.AdError;

public interface AdLoadTask {
    void onSuccess();

    void onError(AdError adError);
}
