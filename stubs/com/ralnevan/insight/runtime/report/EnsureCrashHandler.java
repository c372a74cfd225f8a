// Stand-in for APM Insight (com.apm.insight) bundled in the Pangle SDK: an assembler (named as written).
package com.ralnevan.insight.runtime.report;

import android.content.Context;

public class EnsureCrashHandler extends CrashHandler {
    public EnsureCrashHandler(Context context, ReportSettings settings, BatteryMonitor batteryMonitor) {
        super(context);
    }
}
