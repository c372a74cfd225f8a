// Stand-in for the Facebook SDK (com.facebook.internal.instrument.InstrumentUtility).
package com.facebook.internal.instrument;

public class InstrumentUtility {
    public static boolean isFromFbOrMeta(StackTraceElement element) {
        String name = element == null ? null : element.getClassName();
        return name != null && (name.startsWith("com.facebook") || name.startsWith("com.meta"));
    }
}
