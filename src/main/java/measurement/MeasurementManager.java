/*
 * Factory and contract for the measurement API. create returns a MeasurementManagerImpl wrapping
 * the platform client only when the AdServices version is new enough. The three abstract calls
 * each return a ListenableFuture.
 */
package measurement;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class MeasurementManager {
    public static final MeasurementManagerImpl create(Context context) {
        androidx.privacysandbox.ads.adservices.measurement.MeasurementManager client;
        Intrinsics.checkNotNullParameter(context, "context");
        StringBuilder sb = new StringBuilder("AdServicesInfo.version=");
        int sdkInt = Build.VERSION.SDK_INT;
        AdServicesInfo adServicesInfo = AdServicesInfo.INSTANCE;
        // Below Android R the version is taken as 0 without querying AdServicesInfo. The same
        // value is computed again on the next line for the check.
        Log.d("MeasurementManager", sb.append(sdkInt >= Build.VERSION_CODES.R ? adServicesInfo.version() : 0).toString());
        int version = sdkInt >= Build.VERSION_CODES.R ? adServicesInfo.version() : 0;
        // A version of 4 or lower, including the 0 used before R, leaves client null. create then
        // returns null, so callers must handle that.
        if (version >= 5) {
            client = androidx.privacysandbox.ads.adservices.measurement.MeasurementManager.obtain(context);
        } else {
            client = null;
        }
        if (client != null) {
            return new MeasurementManagerImpl(client);
        }
        return null;
    }

    public abstract ListenableFuture fetchStatus();

    public abstract ListenableFuture registerAttribution(Uri uri, InputEvent inputEvent);

    public abstract ListenableFuture registerTrigger(Uri uri);
}
