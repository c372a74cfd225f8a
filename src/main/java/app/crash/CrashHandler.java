package app.crash;

import A8.AdEventLogger;

import H8.KeyHasher;

import P5.IndexedAction;

import Q7.i_2;

import X4.CloseableUtils;

import t3.ReportType;

/**
 * Reports an uncaught exception when any frame in its cause chain passes isReportableFrame. It
 * then hands the exception to the previously installed handler.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final IndexedAction reporter = new IndexedAction(28);
    public static CrashHandler installedHandler;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        i_2.f(t, "t");
        i_2.f(e, "e");
        // Walk the cause chain and report once when any frame matches
        Throwable previous = null;
        Throwable current = e;
        outer:
        while (current != null && current != previous) {
            StackTraceElement[] stackTrace = current.getStackTrace();
            i_2.e(stackTrace, "t.stackTrace");
            int length = stackTrace.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    Throwable cause = current.getCause();
                    previous = current;
                    current = cause;
                    continue outer;
                }
                StackTraceElement element = stackTrace[i];
                i_2.e(element, "element");
                if (CloseableUtils.isReportableFrame(element)) {
                    // Records the top-level exception, not the cause that matched. The breaks that
                    // follow limit this to one report.
                    AdEventLogger.recordException(e);
                    KeyHasher.buildReport(e, ReportType.CrashReport).send();
                    break;
                }
                i++;
            }
            break;
        }

        // Forwarding happens whether or not a report was sent. With no previous handler, handling
        // ends here.
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(t, e);
        }
    }

}
