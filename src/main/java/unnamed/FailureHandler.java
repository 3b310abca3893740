package unnamed;

/**
 * Turns one value into another; CrashReportContinuation reads a query's cursor with it.
 */
public interface FailureHandler {
    Object apply(Object obj);
}
