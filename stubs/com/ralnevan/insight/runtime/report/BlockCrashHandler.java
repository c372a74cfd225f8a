// Stand-in for APM Insight (com.apm.insight) bundled in the Pangle SDK: an assembler (named as written).
package com.ralnevan.insight.runtime.report;

import android.content.Context;

public class BlockCrashHandler extends CrashHandler {
    public BlockCrashHandler(Context context, ReportSettings settings, BatteryMonitor batteryMonitor) {
        super(context);
    }
}
