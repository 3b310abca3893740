/*
 * Handles a coroutine failure by passing it, with this handler's context, to
 * CoroutineErrorDispatcher.dispatchException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class LoggingExceptionHandler extends ExceptionHandlerBase {
    @Override
    public final boolean handleException(Throwable exception) {
        CoroutineErrorDispatcher.dispatchException(context, exception);
        // Returning true reports every exception as handled, whatever the dispatcher did with it.
        return true;
    }

    public LoggingExceptionHandler(CoroutineContext parent, boolean superVisJob) {
        super(parent, superVisJob);
    }
}
