// Stand-in for APM Insight (com.apm.insight) bundled in the Pangle SDK: the context holder (named as written); it has the context only once the SDK has started, which it never does here.
package com.ralnevan.insight;

import android.content.Context;

public class AppContextProvider {
    private static Context context;

    public static Context getContext() {
        return context;
    }
}
