// Stand-in for the Facebook SDK (com.facebook.internal.instrument.ExceptionAnalyzer); inert.
package com.facebook.internal.instrument;

public class ExceptionAnalyzer {
    public static void execute(Throwable error) {
    }
}
