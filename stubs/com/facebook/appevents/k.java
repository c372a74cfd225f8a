// Stand-in for the Facebook SDK: AppEventsLoggerImpl, named as written (g = logEvent); logs only.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class k {
    public static String c = "com.facebook.appevents.AppEventsLoggerImpl";

    public k(Context context, String applicationId) {
    }

    public void g(Bundle parameters, String eventName) {
        Log.d("FacebookSDK", "[stub] " + eventName + " " + parameters);
    }
}
