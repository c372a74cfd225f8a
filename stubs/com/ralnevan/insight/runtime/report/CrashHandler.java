// Stand-in for APM Insight (com.apm.insight) bundled in the Pangle SDK: the base of its report assemblers (named as written): puts the options into the entity.
package com.ralnevan.insight.runtime.report;

import android.content.Context;

import com.ralnevan.insight.entity.CrashEntity;

public abstract class CrashHandler {
    protected final Context context;

    protected CrashHandler(Context context) {
        this.context = context;
    }

    public CrashEntity assemble(CrashEntity entity, Options options, boolean isNew) {
        CrashEntity result = entity != null ? entity : new CrashEntity();
        if (options != null && options.data != null) {
            result.put("data", options.data);
        }
        return result;
    }

    public static class Options {
        public Object data;
    }
}
