/*
 * Wraps an earlier uncaught-exception handler. Before delegating to it, the handler searches the
 * stack frames of the thrown exception and then of each successive cause for one that
 * InstrumentUtility.isFromFbOrMeta accepts. The first match ends the whole search, so each crash
 * gets at most one report. That report is always built from the top-level exception, not from the
 * cause that matched.
 */
package app.crash;



import P5.IndexedAction;

import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

import kotlin.jvm.internal.Intrinsics;


/**
 * Reports an uncaught exception when any frame in its cause chain passes isFromFbOrMeta. It
 * then hands the exception to the previously installed handler.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final IndexedAction reporter = new IndexedAction(28);
    public static CrashHandler installedHandler;
    /**
     * May be null, in which case the exception is at most reported and goes no further.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        // Walk the cause chain and report once when any frame matches
        Throwable previous = null;
        Throwable current = e;
        outer:
        while (current != null && current != previous) {
            StackTraceElement[] stackTrace = current.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "t.stackTrace");
            int length = stackTrace.length;
            int i = 0;
            while (true) {
                // No frame of this throwable matched, so the walk moves on to its cause.
                if (i >= length) {
                    Throwable cause = current.getCause();
                    previous = current;
                    current = cause;
                    continue outer;
                }
                StackTraceElement element = stackTrace[i];
                Intrinsics.checkNotNullExpressionValue(element, "element");
                if (InstrumentUtility.isFromFbOrMeta(element)) {
                    ExceptionAnalyzer.execute(e);
                    InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save();
                    break;
                }
                i++;
            }
            // Reached only after a match, so it also ends the outer walk.
            break;
        }

        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(t, e);
        }
    }

}
