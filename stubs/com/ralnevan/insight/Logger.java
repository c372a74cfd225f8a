// Stand-in for APM Insight (com.apm.insight) bundled in the Pangle SDK: its logger (named as written); inert.
package com.ralnevan.insight;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }
}
