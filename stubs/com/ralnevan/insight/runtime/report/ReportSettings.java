// Stand-in for APM Insight (com.apm.insight) bundled in the Pangle SDK: its report settings (named as written).
package com.ralnevan.insight.runtime.report;

public class ReportSettings {
    private static final ReportSettings INSTANCE = new ReportSettings();

    public static ReportSettings getInstance() {
        return INSTANCE;
    }
}
