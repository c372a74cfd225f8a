// Stand-in for APM Insight (com.apm.insight) bundled in the Pangle SDK: its catch reporter (named as written); logs the error.
package com.ralnevan.insight.runtime;

import android.util.Log;

public class ExceptionReporter {
    public static void report(Throwable error, String tag) {
        Log.w("npth", "[stub] " + tag, error);
    }
}
