package measurement;

import Q7.i_2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.InputEvent;

public abstract class MeasurementManager {
    /**
     * Returns null when no client can be built, so callers must handle a null manager.
     */
    public static final MeasurementManagerImpl create(Context context) {
        t0.b_2 client;
        i_2.f(context, "context");
        StringBuilder sb = new StringBuilder("AdServicesInfo.version=");
        int i = Build.VERSION.SDK_INT;
        p0.a_2 adServicesInfo = p0.a_2.a;
        Log.d("MeasurementManager", sb.append(i >= 30 ? adServicesInfo.a() : 0).toString());
        // Below API 30 the version counts as 0, so a client needs API 30 or higher and version 5
        // or more. For example, API 33 reporting 4 gives null.
        int version = i >= 30 ? adServicesInfo.a() : 0;
        if (version >= 5) {
            client = new t0.b_2(context);
        } else {
            client = null;
        }
        if (client != null) {
            return new MeasurementManagerImpl(client);
        }
        return null;
    }

    public abstract W4.c_2 fetchStatus();

    public abstract W4.c_2 registerAttribution(Uri uri, InputEvent inputEvent);

    public abstract W4.c_2 registerTrigger(Uri uri);
}
