/*
 * Uncaught-exception handler that prints the throwable to standard output and does nothing else.
 */
package unnamed;

public final class PrintingExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        System.out.println(th);
    }
}
