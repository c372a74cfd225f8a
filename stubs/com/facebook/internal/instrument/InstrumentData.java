// Stand-in for the Facebook SDK (com.facebook.internal.instrument.InstrumentData): save only logs the report.
package com.facebook.internal.instrument;

import android.util.Log;

public class InstrumentData {
    public enum Type {
        CrashReport
    }

    private final Throwable error;
    private final Type type;

    private InstrumentData(Throwable error, Type type) {
        this.error = error;
        this.type = type;
    }

    /**
     * Only logs; the real save writes the report to disk.
     */
    public void save() {
        Log.d("FacebookSDK", "[stub] " + type + ": " + error);
    }

    public static class Builder {
        public static InstrumentData build(Throwable error, Type type) {
            return new InstrumentData(error, type);
        }
    }
}
