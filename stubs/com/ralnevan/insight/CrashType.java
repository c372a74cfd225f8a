// Stand-in for APM Insight (com.apm.insight) bundled in the Pangle SDK: CrashType (named as written).
package com.ralnevan.insight;

public enum CrashType {
    NATIVE,
    JAVA,
    ANR,
    DART,
    CUSTOM_JAVA,
    LAUNCH,
    BLOCK,
    ENSURE
}
