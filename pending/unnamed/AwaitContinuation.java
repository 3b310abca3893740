/*
 * Wraps a continuation waiting on a kotlinx.coroutines job and picks the exception to resume it
 * with from that job's state.
 */
package unnamed;

public final class AwaitContinuation extends ContinuationWrapper {
    public final kotlinx.coroutines.JobSupport job;

    public AwaitContinuation(kotlinx.coroutines.JobSupport job, CoroutineContinuation continuation) {
        super(1, continuation);
        this.job = job;
    }

    @Override
    public Throwable getException(kotlinx.coroutines.JobSupport parent) {
        // A holder's non-null exception wins; a null one falls through to a CancelledState cause,
        // and any other state takes the parent's cancellation exception.
        Object state = kotlinx.coroutines.JobSupport.TmHQgTN.get(this.job);
        if (state instanceof ExceptionHolder) {
            Throwable th2 = ((ExceptionHolder) state).getException();
            if (th2 != null) {
                return th2;
            }
        }
        if (state instanceof CancelledState) {
            return ((CancelledState) state).cause;
        }
        return parent.getCancellationException();
    }

    @Override
    public String nameString() {
        return "AwaitContinuation";
    }
}
