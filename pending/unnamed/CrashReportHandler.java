/*
 * Uncaught-exception handler that walks the exception and its causes, looking for any stack frame
 * that DensityUtils.isSdkFrame accepts. On the first match it records the crash and sends one
 * crash report for the top-level exception. Whether or not it reports, it then hands the exception
 * to the wrapped handler when there is one.
 */
package unnamed;

import com.facebook.internal.instrument.InstrumentData;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public static final AppLogger2 filter = new AppLogger2(7);
    public static CrashReportHandler instance;
    public final Thread.UncaughtExceptionHandler delegate;

    public CrashReportHandler(Thread.UncaughtExceptionHandler thread) {
        this.delegate = thread;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        // Calling getClass on a null thread or exception throws NullPointerException here, before
        // any reporting starts.
        thread.getClass();
        exception.getClass();
        Throwable previous = null;
        Throwable throwable = exception;

        // Walk the cause chain, stopping at a self-referencing cause.
        boolean error = false;
        while (throwable != null && throwable != previous) {
            StackTraceElement[] stackTraceElements = throwable.getStackTrace();
            stackTraceElements.getClass();
            int length = stackTraceElements.length;

            for (int i = 0; i < length; i++) {
                StackTraceElement element = stackTraceElements[i];
                element.getClass();
                if (DensityUtils.isSdkFrame(element)) {
                    error = true;
                    break;
                }
            }

            if (error) {
                // The report is for the outermost exception, not the cause whose frame matched;
                // for example, a wrapper whose second cause holds the frame is still reported as
                // the wrapper.
                ViewFinder.recordCrash(exception);
                TextBinder.createReport(exception, InstrumentData.Type.CrashReport).send();
                // Leaving the loop after reporting means a chain with several matching causes is
                // reported only once.
                break;
            }

            previous = throwable;
            throwable = throwable.getCause();
        }

        // This runs on both the reported and unreported paths, so the previous handler still sees
        // every crash.
        Thread.UncaughtExceptionHandler handler = this.delegate;
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
