/*
 * Uncaught-exception handler that starts the owning scheduler's reporter and reports the crash
 * under the thread name fixed at construction.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final String threadName;

    public final BatchScheduler owner;

    public CrashHandler(BatchScheduler scheduler, String threadName) {
        this.owner = scheduler;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        Reporter reporter = ((AppMeasurementContext) owner.context).reporter;
        AppMeasurementContext.startReporter(reporter);
        // Uses the stored name, not the name of the thread passed in.
        reporter.sender.reportCrash(throwable, threadName);
    }
}
